/*
 * Submit button listener for the work info screen. When the activity's inputs pass validation, it
 * builds a parameter map with type 3 and asks the presenter to save it. Which fields are sent
 * depends on the selected employment status.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.WorkInfoActivityMoneyTreeMoneyTree;

import java.util.HashMap;

public class WorkInfoSubmitListener implements View.OnClickListener {

    public final WorkInfoActivityMoneyTreeMoneyTree activity;

    public WorkInfoSubmitListener(WorkInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (WorkInfoActivityMoneyTreeMoneyTree.isInputValid(activity)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", 3);

            // "Students" and "No income" send only the employment status key. Every other status
            // also sends employer name, employment period, monthly salary and payday.
            if (WorkInfoActivityMoneyTreeMoneyTree.getSelectedEmploymentStatus(activity).equals("Students") || WorkInfoActivityMoneyTreeMoneyTree.getSelectedEmploymentStatus(activity).equals("No income")) {
                params.put("employmentStatus", WorkInfoActivityMoneyTreeMoneyTree.getEmploymentStatusKey(activity));

            } else {
                params.put("employmentStatus", WorkInfoActivityMoneyTreeMoneyTree.getEmploymentStatusKey(activity));
                params.put("employerName", WorkInfoActivityMoneyTreeMoneyTree.getBinding(activity).etEmployerName.getText().toString().trim());
                params.put("employmentPeriod", WorkInfoActivityMoneyTreeMoneyTree.getEmploymentPeriodKey(activity));
                // Commas are removed from the trimmed salary text, so "12,500" is sent as "12500".
                params.put("monthlySalary", WorkInfoActivityMoneyTreeMoneyTree.getBinding(activity).etMonthlySalary.getText().toString().trim().replaceAll(",", ""));
                params.put("payday", WorkInfoActivityMoneyTreeMoneyTree.getPaydayKey(activity));
            }
            WorkInfoActivityMoneyTreeMoneyTree.getPresenter(activity).saveWorkInfo(activity, params);
        }
    }
}
