/*
 * Handles a pick in the gender choice dialog by showing the option's value in the gender field and
 * storing its key as an int on the personal info activity reached through the owning listener.
 */
package unnamed;

import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

public class PickerItemListener implements ChoiceMessageDialogMoneyTreeMoneyTree.OnClick {

    public final GenderClickListener owner;

    public PickerItemListener(GenderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void itemClick(OptionEntityMoneyTree bean) {
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(owner.activity).etGender.setText(bean.getValue());
        // parseInt throws NumberFormatException for a non-numeric key, and by then the field text
        // has already been set.
        PersonalInfoActivityMoneyTreeMoneyTree.setGender(owner.activity, Integer.parseInt(bean.getKey()));
    }
}
