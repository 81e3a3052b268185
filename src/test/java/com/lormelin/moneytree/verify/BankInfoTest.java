package com.lormelin.moneytree.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityBankInfoMoneytreeBinding;
import com.lormelin.moneytree.ui.activity.CreditScoreWebActivityMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the bank form against the test server. In the first test a ten-digit BVN is refused with
 * a toast. An eleven-digit one with a bank and an account sends a code, and repeated resends call
 * for a picture captcha. A wrong code gets a toast, and the right one finishes the form and opens
 * the credit page. The second test shows that null repayment data hides the repayment card while
 * the form still validates.
 */
public class BankInfoTest extends VerifyTestBase {
    @Test
    public void bvnCheckedByCodeWithPictureCaptchaThenTheFormIsSentAndAShortBvnIsRefused() {
        BankInfoActivityMoneyTreeMoneyTree activity = Robolectric.buildActivity(BankInfoActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("productId", "2").putExtra("verifyStatus", 2)).setup().get();
        ActivityBankInfoMoneytreeBinding form = activity.binding;
        // Both the card-binding state and the bank list must arrive before the form can be filled.
        waitFor(() -> activity.bindState != null && !activity.bankOptions.isEmpty());
        settle();
        form.bvnEdit.setText("1234567890");
        form.saveButton.performClick();
        // Ten digits are refused; eleven pass below.
        assertEquals(activity.getString(R.string.t_user_msg_error_bvn_moneytree), toast());

        form.bvnEdit.setText("12345678901");
        WorkInfoTest.choose(form.bankNameLayout, 1);
        form.bankAccountEdit.setText("0123456789");
        form.saveButton.performClick();
        // Saving sends a code to the borrower's phone; the dialog showing then is kept so its
        // button can be pressed later.
        waitFor(() -> server.sentCode(PHONE) != null);
        Dialog verify = ShadowDialog.getLatestDialog();
        activity.requestSmsOtpText.performClick();
        // Two resend taps make the server ask for a captcha.
        activity.requestSmsOtpText.performClick();
        waitFor(() -> server.captcha(PHONE) != null);
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((TextView) captcha.findViewById(R.id.et_captcha_moneytree)).setText(server.captcha(PHONE));
        captcha.findViewById(R.id.btn_confirm_moneytree).performClick();
        // Waits until the server no longer holds a captcha for the phone, which marks the send
        // after the captcha.
        waitFor(() -> server.captcha(PHONE) == null);
        // The answer to that send shows its own toast: let it land before the code is checked.
        settle();
        // A code one above the real one, wrapped to four digits: "1234" gives "1235" and "9999"
        // gives "0000".
        activity.pwdEditText.setText(String.format("%04d", (Integer.parseInt(server.sentCode(PHONE)) + 1) % 10000));
        verify.findViewById(R.id.id_got_it_moneytree).performClick();
        waitFor(() -> "The code is wrong".equals(toast()));
        activity.pwdEditText.setText(server.sentCode(PHONE));
        verify.findViewById(R.id.id_got_it_moneytree).performClick();
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditScoreWebActivityMoneyTree.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("page/credit"));
    }

    @Test
    public void noRepaymentDataHidesTheRepaymentCardAndTheFormStillChecks() {
        BankInfoActivityMoneyTreeMoneyTree activity = Robolectric.buildActivity(BankInfoActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("productId", "1").putExtra("verifyStatus", 2)).setup().get();
        waitFor(() -> activity.bindState != null && !activity.bankOptions.isEmpty());
        settle();
        // Calls the display method directly with null, as when there is no repayment card.
        activity.showRepaymentBank(null);
        settle();
        assertEquals(View.GONE, activity.binding.repayBankLayout.getVisibility());
        activity.binding.bvnEdit.setText("12345678901");
        WorkInfoTest.choose(activity.binding.bankNameLayout, 1);
        activity.binding.bankAccountEdit.setText("0123456789");
        assertTrue(activity.validateInput());
    }
}
