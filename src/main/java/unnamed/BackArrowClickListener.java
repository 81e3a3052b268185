package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of the verification forms: closes the screen.
 */
public class BackArrowClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackArrowClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes at once, whatever the form holds.
        activity.finish();
    }
}
