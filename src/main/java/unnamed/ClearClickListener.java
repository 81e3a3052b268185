/*
 * Click handler of the BVN clear button; it holds the bank screen only to reach its binding.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

/**
 * Clears the BVN input.
 */
public class ClearClickListener implements View.OnClickListener {
    public final BankInfoActivityMoneyTreeMoneyTree activity;

    public ClearClickListener(BankInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // setText fires any TextWatcher attached to the field, so a watcher keyed on length sees
        // zero.
        activity.binding.bvnEdit.setText("");
    }
}
