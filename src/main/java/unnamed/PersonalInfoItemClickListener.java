/*
 * Applies an option picked in the choice dialog. The option's value is shown in the
 * children-number field, and its key, parsed as an int, is stored on the activity reached through
 * the owner.
 */
package unnamed;

import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

public class PersonalInfoItemClickListener implements ChoiceMessageDialogMoneyTreeMoneyTree.OnClick {
    public final ChildrenNumberClickListener owner;

    public PersonalInfoItemClickListener(ChildrenNumberClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void itemClick(OptionEntityMoneyTree bean) {
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(owner.activity).etChildrenNumber.setText(bean.getValue());
        // Integer.parseInt throws NumberFormatException for a key that is not a decimal integer,
        // and the text has already been set by then.
        PersonalInfoActivityMoneyTreeMoneyTree.setChildrenNumber(owner.activity, Integer.parseInt(bean.getKey()));
    }
}
