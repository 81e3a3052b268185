/*
 * Lets the user pick a marital status from the activity's option list in a bottom dialog. The
 * chosen option's label goes into the form field, and its key, as an int, goes into the activity's
 * maritalStatus. The same object serves as the field's click listener and as the dialog's choice
 * callback.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

/**
 * Opens the option list and takes the choice: the label into the field, the key into maritalStatus.
 */
public class MaritalStatusClickListener implements View.OnClickListener, ChoiceMessageDialogMoneyTreeMoneyTree.OnClick {
    public final PersonalInfoActivityMoneyTreeMoneyTree activity;

    public MaritalStatusClickListener(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on every tap, with the field's hint as its text. String.valueOf
        // turns a null hint into the text "null".
        ChoiceMessageDialogMoneyTreeMoneyTree dialog = new ChoiceMessageDialogMoneyTreeMoneyTree(activity,
                activity.maritalStatusOptions, String.valueOf(PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).etMaritalStatus.getHint()));
        dialog.setOnClick(this);
        dialog.bottom_show();
    }

    @Override
    public void itemClick(OptionEntityMoneyTree bean) {
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).etMaritalStatus.setText(bean.getValue());
        // Each key must be a decimal integer. Otherwise parseInt throws NumberFormatException
        // after the label has already been set.
        activity.maritalStatus = Integer.parseInt(bean.getKey());
    }
}
