/*
 * Click handler for the children-number field. It shows a bottom choice dialog built from the
 * activity's options and passes itself to PersonalInfoItemClickListener, which handles the pick.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

/**
 * Opens the option list; the choice goes to PersonalInfoItemClickListener. The field's hint is the title.
 */
public class ChildrenNumberClickListener implements View.OnClickListener {
    public final PersonalInfoActivityMoneyTreeMoneyTree activity;

    public ChildrenNumberClickListener(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // String.valueOf turns a null hint into the title "null" rather than throwing.
        ChoiceMessageDialogMoneyTreeMoneyTree dialog = new ChoiceMessageDialogMoneyTreeMoneyTree(activity,
                activity.childrenNumberOptions, String.valueOf(PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).etChildrenNumber.getHint()));
        dialog.setOnClick(new PersonalInfoItemClickListener(this));
        dialog.bottom_show();
    }
}
