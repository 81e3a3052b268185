/*
 * Each click builds a new dialog from activity.genderOptions and shows it at the bottom, with this
 * listener wrapped in the PickerItemListener that takes the choice.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

/**
 * Opens the option list; the choice goes to PickerItemListener. The field's hint is the title.
 */
public class GenderClickListener implements View.OnClickListener {
    public final PersonalInfoActivityMoneyTreeMoneyTree activity;

    public GenderClickListener(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChoiceMessageDialogMoneyTreeMoneyTree dialog = new ChoiceMessageDialogMoneyTreeMoneyTree(activity,
                activity.genderOptions, String.valueOf(PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).etGender.getHint()));
        dialog.setOnClick(new PickerItemListener(this));
        dialog.bottom_show();
    }
}
