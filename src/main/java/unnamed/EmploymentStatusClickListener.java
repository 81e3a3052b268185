/*
 * Handles a click on the employment status field of the work-info screen. It opens a bottom choice
 * dialog that lists the employment status options taken from the activity, under the employment
 * status string as its title.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.activity.personinfo.WorkInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

public class EmploymentStatusClickListener implements View.OnClickListener {
   public final WorkInfoActivityMoneyTreeMoneyTree activity;

   public EmploymentStatusClickListener(WorkInfoActivityMoneyTreeMoneyTree activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      WorkInfoActivityMoneyTreeMoneyTree.getBinding(activity).focusTarget.requestFocus();
      final ChoiceMessageDialogMoneyTreeMoneyTree choiceDialog = new ChoiceMessageDialogMoneyTreeMoneyTree(activity, WorkInfoActivityMoneyTreeMoneyTree.getEmploymentStatusOptions(activity), activity.getResources().getString(R.string.employment_status_moneytree));
      // The item listener receives this object, so it can reach the activity through the public
      // field.
      choiceDialog.setOnClick(new WorkInfoItemClickListener(this));
      choiceDialog.bottom_show();
   }
}
