/*
 * Applies a choice from the bank option dialog to the owner's activity. The option's value fills
 * the bank name field and becomes the stored receive bank name, while its key becomes the stored
 * receive bank code.
 */
package unnamed;

import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

public class BankChoiceListener implements ChoiceMessageDialogMoneyTreeMoneyTree.OnClick {
    
    public final BankPickerClickListener owner;
    
    public BankChoiceListener(final BankPickerClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void itemClick(final OptionEntityMoneyTree optionEntityMoneyTree) {
        BankInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).bankNameEdit.setText(optionEntityMoneyTree.getValue());
        BankInfoActivityMoneyTreeMoneyTree.setReceiveBankCode(this.owner.activity, optionEntityMoneyTree.getKey());
        BankInfoActivityMoneyTreeMoneyTree.setReceiveBankName(this.owner.activity, optionEntityMoneyTree.getValue());
    }
}
