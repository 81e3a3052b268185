package unnamed;

import android.app.Activity;
import android.webkit.WebViewClient;

/**
 * The first client the web screens set; each replaces it at once with its own navigation client.
 */
public class DefaultWebViewClient extends WebViewClient {
    public final Activity activity;

    /**
     * Adds nothing to WebViewClient; pages load with its default handling.
     */
    public DefaultWebViewClient(Activity activity) {
        this.activity = activity;
    }
}
