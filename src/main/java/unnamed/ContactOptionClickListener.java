/*
 * Dialog item callback for the family relation choice. It shows the chosen option's value in the
 * relation field and stores its key as an integer choice on the owner's contact activity.
 */
package unnamed;

import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.ContactActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

public class ContactOptionClickListener implements ChoiceMessageDialogMoneyTreeMoneyTree.OnClick {
    public final FamilyRelationClickListener owner;

    public ContactOptionClickListener(FamilyRelationClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void itemClick(OptionEntityMoneyTree bean) {
        ContactActivityMoneyTreeMoneyTree.getBinding(owner.activity).familyRelationEdit.setText(bean.getValue());
        // The key must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException.
        ContactActivityMoneyTreeMoneyTree.setChoice(owner.activity, Integer.parseInt(bean.getKey()));
    }
}
