/*
 * Click handler whose only work is to call the privacy activity's requestPermissions; it keeps no
 * state beyond that activity.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.PrivacyActivityMoneyTreeMoneyTree;

/**
 * Accept on the privacy screen: asks for the permissions.
 */
public class PrivacyAcceptListener implements View.OnClickListener {

    public final PrivacyActivityMoneyTreeMoneyTree activity;

    public PrivacyAcceptListener(PrivacyActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestPermissions();
    }
}
