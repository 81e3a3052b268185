/*
 * Click handler that closes the contact activity.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.ContactActivityMoneyTreeMoneyTree;

public class StateClickListener implements View.OnClickListener {

    public final ContactActivityMoneyTreeMoneyTree activity;

    public StateClickListener(ContactActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
