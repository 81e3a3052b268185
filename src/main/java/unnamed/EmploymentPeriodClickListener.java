/*
 * Click handler for the employment period field. It first gives focus to focusTarget, then shows a
 * bottom choice dialog of the activity's employment period options, titled with the field's hint.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.WorkInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

/**
 * Opens the employment period options; the choice goes to WorkInfoOptionClickListener.
 */
public class EmploymentPeriodClickListener implements View.OnClickListener {
    public final WorkInfoActivityMoneyTreeMoneyTree activity;

    public EmploymentPeriodClickListener(WorkInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Moving focus to focusTarget first takes focus away from the field that had it before the
        // dialog opens.
        WorkInfoActivityMoneyTreeMoneyTree.getBinding(activity).focusTarget.requestFocus();
        ChoiceMessageDialogMoneyTreeMoneyTree choiceDialog = new ChoiceMessageDialogMoneyTreeMoneyTree(activity,
                WorkInfoActivityMoneyTreeMoneyTree.getEmploymentPeriodOptions(activity), String.valueOf(WorkInfoActivityMoneyTreeMoneyTree.getBinding(activity).etEmploymentPeriod.getHint()));
        // Each click builds a new dialog and a new item listener wrapped around this one.
        choiceDialog.setOnClick(new WorkInfoOptionClickListener(this));
        choiceDialog.bottom_show();
    }
}
