/*
 * Checks that signing a loan is refused with a toast until the four verification forms are done. A
 * location fix is simulated before signing, so that it is sent with the sign call. Once verified,
 * the sign call opens a wait dialog, and that dialog leads on to the repayment screen with the new
 * loan's number.
 */
package com.lormelin.moneytree.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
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
        // The sign button is only clicked after the repayment calculation has arrived and been
        // shown.
        waitFor(() -> activity.signBinding.calculationText.getText().toString().contains("You repay"));
        activity.signBinding.signButton.performClick();
        // The refusal is a server reply, so the toast comes later than the click.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please finish your verification first", toast());

        // No fix was cached: the one that comes after the screen opens goes with the sign call.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(6.5244);
        fix.setLongitude(3.3792);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The forms are sent after the fix, so the activity is already listening when the location
        // arrives.
        fillAllForms();
        activity.signBinding.signButton.performClick();
        // waitDialog is set only when the sign call succeeds.
        waitFor(() -> activity.waitDialog != null);
        ((ViewGroup) activity.waitDialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Clicking the first child of the dialog's content is what starts the repayment screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepayActivityMoneyTreeMoneyTree.class.getName(), next.getComponent().getClassName());
        // The new loan's number starts with L.
        assertTrue(next.getStringExtra("loanSn").startsWith("L"));
        // The coordinates are kept as strings taken straight from the simulated fix.
        assertEquals("6.5244", activity.latitude);
        assertEquals("3.3792", activity.longitude);
    }
}
