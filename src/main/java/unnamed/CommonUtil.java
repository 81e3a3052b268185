package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CommonUtil {

    public static boolean isFastClick() {
        return DateFormatter.isFastClick();
    }

    /**
     * Opens the address (the new version's download) in the browser.
     */
    public static void openDownloadUrl(String url, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
