/*
 * Receives the payday chosen in the dialog for the work info form. It writes the label to the
 * payday field and stores the key, as an int, in the owner's activity.
 */
package unnamed;

import com.lormelin.moneytree.ui.activity.personinfo.WorkInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

/**
 * Takes the chosen payday: its label into the field, its key kept.
 */
public class PaydayChoiceCallback implements ChoiceMessageDialogMoneyTreeMoneyTree.OnClick {
    public final PaydayChoiceClickListener owner;

    public PaydayChoiceCallback(PaydayChoiceClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void itemClick(OptionEntityMoneyTree bean) {
        WorkInfoActivityMoneyTreeMoneyTree.getBinding(owner.activity).etPayday.setText(bean.getValue());
        // The key must be a decimal integer. Otherwise parseInt throws after the field already
        // shows the new label.
        owner.activity.paydayKey = Integer.parseInt(bean.getKey());
    }
}
