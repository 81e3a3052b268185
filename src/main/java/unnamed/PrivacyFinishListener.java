/*
 * Click listener that closes the held PrivacyActivityMoneyTreeMoneyTree by calling finish on it
 * whenever the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.PrivacyActivityMoneyTreeMoneyTree;

public class PrivacyFinishListener implements View.OnClickListener {

    public final PrivacyActivityMoneyTreeMoneyTree activity;

    public PrivacyFinishListener(PrivacyActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
