package unnamed;

import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

public class BankChoiceListener implements ChoiceMessageDialogMoneyTreeMoneyTree.OnClick {
    
    public final BankPickerClickListener outerPresenter;
    
    public BankChoiceListener(final BankPickerClickListener outerPresenter) {
        this.outerPresenter = outerPresenter;
    }
    
    @Override
    public void itemClick(final OptionEntityMoneyTree optionEntityMoneyTree) {
        BankInfoActivityMoneyTreeMoneyTree.getBinding(this.outerPresenter.activity).bankNameEdit.setText(optionEntityMoneyTree.getValue());
        BankInfoActivityMoneyTreeMoneyTree.setReceiveBankCode(this.outerPresenter.activity, optionEntityMoneyTree.getKey());
        BankInfoActivityMoneyTreeMoneyTree.setReceiveBankName(this.outerPresenter.activity, optionEntityMoneyTree.getValue());
    }
}
