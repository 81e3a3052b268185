/*
 * Click listener that finishes the activity it was given; the clicked view is not read.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.WebDonwLoadActivityMoneyTree;

/**
 * Done button of the download page: closes the screen.
 */
public class DownloadCloseListener implements View.OnClickListener {
    public final WebDonwLoadActivityMoneyTree activity;

    public DownloadCloseListener(WebDonwLoadActivityMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
