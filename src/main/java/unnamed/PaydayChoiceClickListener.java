/*
 * Opens a bottom choice dialog of payday options with a localized title when clicked. The chosen
 * option is handled by PaydayChoiceCallback, which receives this listener and so can reach the
 * activity.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.activity.personinfo.WorkInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

public class PaydayChoiceClickListener implements View.OnClickListener {
    public final WorkInfoActivityMoneyTreeMoneyTree activity;

    public PaydayChoiceClickListener(WorkInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Focus moves to the payday field before the dialog opens.
        WorkInfoActivityMoneyTreeMoneyTree.getBinding(activity).etPayday.requestFocus();
        ChoiceMessageDialogMoneyTreeMoneyTree choiceDialog = new ChoiceMessageDialogMoneyTreeMoneyTree(activity,
                WorkInfoActivityMoneyTreeMoneyTree.getPaydayOptions(activity),
                activity.getResources().getString(R.string.payday_moneytree));
        // A new dialog and callback are created on every click.
        choiceDialog.setOnClick(new PaydayChoiceCallback(this));
        choiceDialog.bottom_show();
    }
}
