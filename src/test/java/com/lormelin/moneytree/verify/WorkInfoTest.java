/*
 * Checks the work info form: an empty submit is refused with the employment status message, and
 * choosing option 2 for status hides the employed-only fields while option 0 shows them. Salary
 * input is grouped with commas as typed. A filled form is sent and the screen finishes. choose()
 * opens a row's dialog and clicks the option at the given index.
 */
package com.lormelin.moneytree.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityWorkInfoMoneytreeBinding;
import com.lormelin.moneytree.ui.activity.personinfo.WorkInfoActivityMoneyTreeMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class WorkInfoTest extends VerifyTestBase {
    @Test
    public void studentsHideTheJobFieldsAndAFullFormIsSent() throws Exception {
        WorkInfoActivityMoneyTreeMoneyTree activity = Robolectric.buildActivity(WorkInfoActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("productId", "1").putExtra("verifyStatus", 2)).setup().get();
        ActivityWorkInfoMoneytreeBinding form = activity.workInfoBinding;
        waitFor(form.paydayLayout::hasOnClickListeners);
        settle();
        form.submitButton.performClick();
        assertEquals(activity.getString(R.string.t_msg_no_employmentstatus_moneytree), toast());
        // Option 2 hides the employed-only section and option 0 brings it back, so the later
        // fields can be filled.
        choose(form.employmentStatusLayout, 2);
        assertEquals(View.GONE, form.employedOnlySecond.getVisibility());
        choose(form.employmentStatusLayout, 0);
        assertEquals(View.VISIBLE, form.employedOnlySecond.getVisibility());
        form.etEmployerName.setText("Dangote");
        choose(form.employmentPeriodLayout, 2);
        form.etMonthlySalary.setText("125000");
        // The typed 125000 is shown grouped as 125,000.
        assertEquals("125,000", form.etMonthlySalary.getText().toString());
        choose(form.paydayLayout, 3);
        form.submitButton.performClick();
        waitFor(activity::isFinishing);
        // The server receives the salary as plain digits, without the grouping commas that the
        // field shows.
        assertTrue(post("api/getProductDetail", "{}").contains("\"monthlySalary\":\"125000\""));
    }

    static void choose(View row, int option) {
        row.performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.id_main_lay_moneytree)).getChildAt(option).performClick();
    }
}
