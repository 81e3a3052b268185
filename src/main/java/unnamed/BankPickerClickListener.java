/*
 * Opens a bottom choice dialog over the bank form, listing the activity's bankOptions under the
 * bank name field's hint. The pick goes to a BankChoiceListener that holds this listener and,
 * through it, the activity.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

/**
 * The bank picker of the bank form; the choice goes to BankChoiceListener.
 */
public class BankPickerClickListener implements View.OnClickListener {
    public final BankInfoActivityMoneyTreeMoneyTree activity;

    public BankPickerClickListener(BankInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChoiceMessageDialogMoneyTreeMoneyTree dialog = new ChoiceMessageDialogMoneyTreeMoneyTree(activity,
                activity.bankOptions, String.valueOf(activity.binding.bankNameEdit.getHint()));
        dialog.setOnClick(new BankChoiceListener(this));
        dialog.bottom_show();
    }
}
