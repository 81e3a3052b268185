/*
 * Lets the user pick the other contact's relation from the activity's options in a bottom dialog.
 * The label goes into the relation field, and the key, as an int, goes into otherRelationType. One
 * object serves as both the click listener and the dialog callback.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.ContactActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

/**
 * Opens the other contact's relation options and takes the choice.
 */
public class OtherPhoneClickListener implements View.OnClickListener, ChoiceMessageDialogMoneyTreeMoneyTree.OnClick {
    public final ContactActivityMoneyTreeMoneyTree activity;

    public OtherPhoneClickListener(ContactActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A fresh dialog is built on every tap, using the field's hint as its text. A null hint
        // becomes "null" through String.valueOf.
        ChoiceMessageDialogMoneyTreeMoneyTree dialog = new ChoiceMessageDialogMoneyTreeMoneyTree(activity,
                activity.otherRelationOptions, String.valueOf(activity.contactBinding.otherRelationEdit.getHint()));
        dialog.setOnClick(this);
        dialog.bottom_show();
    }

    @Override
    public void itemClick(OptionEntityMoneyTree bean) {
        activity.contactBinding.otherRelationEdit.setText(bean.getValue());
        // The key must parse as a decimal integer. Otherwise NumberFormatException is thrown after
        // the field text has already changed.
        activity.otherRelationType = Integer.parseInt(bean.getKey());
    }
}
