package com.lormelin.moneytree.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.SignActivityMoneyTreeMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignTest extends VerifyTestBase {
    @Test
    public void signingIsRefusedUntilVerifiedThenTheLoanOpensItsRepayment() throws Exception {
        SignActivityMoneyTreeMoneyTree activity = Robolectric.buildActivity(SignActivityMoneyTreeMoneyTree.class, new Intent()
                .putExtra("productId", "2").putExtra("loanAmount", "10000").putExtra("loanDays", "91")).setup().get();
        waitFor(() -> activity.signBinding.calculationText.getText().toString().contains("You repay"));
        activity.signBinding.signButton.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please finish your verification first", toast());

        fillAllForms();
        activity.signBinding.signButton.performClick();
        waitFor(() -> activity.waitDialog != null);
        ((ViewGroup) activity.waitDialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepayActivityMoneyTreeMoneyTree.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("loanSn").startsWith("L"));
    }
}
