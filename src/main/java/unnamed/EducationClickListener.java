/*
 * One object plays both roles for the education field. As the click listener, onClick builds a
 * bottom choice dialog from activity.educationOptions, titles it with the field's hint and
 * registers itself for the dialog's item callback. As the item callback, itemClick writes the
 * chosen option back to the activity.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

/**
 * Opens the option list and takes the choice: the label into the field, the key into educationLevel.
 */
public class EducationClickListener implements View.OnClickListener, ChoiceMessageDialogMoneyTreeMoneyTree.OnClick {
    public final PersonalInfoActivityMoneyTreeMoneyTree activity;

    public EducationClickListener(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChoiceMessageDialogMoneyTreeMoneyTree dialog = new ChoiceMessageDialogMoneyTreeMoneyTree(activity,
                activity.educationOptions, String.valueOf(PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).etEducation.getHint()));
        dialog.setOnClick(this);
        dialog.bottom_show();
    }

    @Override
    public void itemClick(OptionEntityMoneyTree bean) {
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).etEducation.setText(bean.getValue());
        // The key must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException after the field text has already changed.
        activity.educationLevel = Integer.parseInt(bean.getKey());
    }
}
