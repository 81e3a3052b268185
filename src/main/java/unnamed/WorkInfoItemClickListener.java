/*
 * Applies an employment-status choice from the choice dialog to the work-info screen. It stores
 * the chosen value and numeric key on the activity and shows the value in the employment-status
 * field. It then hides or shows the seven employer-related layouts together.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.WorkInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceMessageDialogMoneyTreeMoneyTree;

public class WorkInfoItemClickListener implements ChoiceMessageDialogMoneyTreeMoneyTree.OnClick {

    public final EmploymentStatusClickListener owner;

    public WorkInfoItemClickListener(EmploymentStatusClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void itemClick(OptionEntityMoneyTree bean) {
        WorkInfoActivityMoneyTreeMoneyTree.setSelectedEmploymentStatus(this.owner.activity, bean.getValue());
        WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).etEmploymentStatus.setText(bean.getValue());
        // The key must be numeric text; parseInt throws on anything else, after the value has
        // already been stored and displayed.
        WorkInfoActivityMoneyTreeMoneyTree.setEmploymentStatusKey(this.owner.activity, Integer.parseInt(bean.getKey()));
        // The second check reads back the value just stored on the activity, so both test the
        // chosen text; matching is exact and case-sensitive, e.g. "students" does not match.
        if (bean.getValue().equals("Students") || WorkInfoActivityMoneyTreeMoneyTree.getSelectedEmploymentStatus(this.owner.activity).equals("No income")) {

            // Both of these options hide all seven rows, so no employer fields are shown for them.
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).employerNameLayout.setVisibility(View.GONE);
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).employmentPeriodLayout.setVisibility(View.GONE);
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).monthlySalaryLayout.setVisibility(View.GONE);
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).paydayLayout.setVisibility(View.GONE);
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).employedOnlyThird.setVisibility(View.GONE);
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).employedOnlyFirst.setVisibility(View.GONE);
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).employedOnlySecond.setVisibility(View.GONE);

        } else {

            // Any other status, including one picked after a hiding option, shows all seven rows
            // again.
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).employerNameLayout.setVisibility(View.VISIBLE);
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).employmentPeriodLayout.setVisibility(View.VISIBLE);
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).monthlySalaryLayout.setVisibility(View.VISIBLE);
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).paydayLayout.setVisibility(View.VISIBLE);
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).employedOnlyThird.setVisibility(View.VISIBLE);
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).employedOnlyFirst.setVisibility(View.VISIBLE);
            WorkInfoActivityMoneyTreeMoneyTree.getBinding(this.owner.activity).employedOnlySecond.setVisibility(View.VISIBLE);

        }
    }
}
