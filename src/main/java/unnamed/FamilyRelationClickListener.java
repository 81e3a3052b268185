/*
 * Click handler for the family relation field. It shows a bottom choice dialog built from
 * activity.familyRelationOptions, titled with the hint of familyRelationEdit, and passes itself
 * into the item listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.ContactActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

/**
 * Opens the family relation options; the choice goes to ContactOptionClickListener.
 */
public class FamilyRelationClickListener implements View.OnClickListener {
    public final ContactActivityMoneyTreeMoneyTree activity;

    public FamilyRelationClickListener(ContactActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChoiceMessageDialogMoneyTreeMoneyTree dialog = new ChoiceMessageDialogMoneyTreeMoneyTree(activity,
                activity.familyRelationOptions, String.valueOf(activity.contactBinding.familyRelationEdit.getHint()));
        dialog.setOnClick(new ContactOptionClickListener(this));
        dialog.bottom_show();
    }
}
