/*
 * Handles an option picked in the employment-period choice dialog. It shows the option's value in
 * the employment-period field and stores the option's key on the activity as an int.
 */
package unnamed;

import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.WorkInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

public class WorkInfoOptionClickListener implements ChoiceMessageDialogMoneyTreeMoneyTree.OnClick
{
    public final EmploymentPeriodClickListener outer;

    public WorkInfoOptionClickListener(final EmploymentPeriodClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void itemClick(final OptionEntityMoneyTree bean)
    {
        WorkInfoActivityMoneyTreeMoneyTree.getBinding(outer.activity).etEmploymentPeriod.setText(bean.getValue());
        // parseInt throws NumberFormatException for a non-numeric key. The text is already set by
        // then, but the stored key is left unchanged.
        WorkInfoActivityMoneyTreeMoneyTree.setEmploymentPeriodKey(outer.activity, Integer.parseInt(bean.getKey()));
    }
}
