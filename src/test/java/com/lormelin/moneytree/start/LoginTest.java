/*
 * Checks the phone sign-in screen. The intro text from the terms page shows, and a short number
 * gets an error toast. A valid number with the agreement ticked opens the code screen. The
 * agreement link opens the terms url.
 */
package com.lormelin.moneytree.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.databinding.ActivityLoginMoneytreeBinding;
import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppConfig;

public class LoginTest extends ServerTestBase {
    @Test
    public void goodNumberWithAgreementOpensCodeScreen() {
        // Set before the screen is built, so the intro text and the agreement link point at the
        // test server's terms page.
        AppConfig.termsUrl = server.url() + "page/terms";
        LoginActivityMoneyTreeMoneyTree screen = Robolectric.buildActivity(LoginActivityMoneyTreeMoneyTree.class).setup().get();
        ActivityLoginMoneytreeBinding binding = LoginActivityMoneyTreeMoneyTree.getBinding(screen);
        waitFor(() -> binding.tvLoginElement.getText().length() > 0);
        assertEquals("Sign in with your phone number. We will send you a code.", binding.tvLoginElement.getText().toString());

        // Ten digits with a leading 0 are refused; the eleven-digit number below is accepted.
        binding.etPhone.setText("080123456");
        binding.btnNext.performClick();
        assertEquals(screen.getString(R.string.input_login_phone_error_moneytree), toast());

        binding.etPhone.setText("08012345678");
        binding.cbAgreement.performClick();
        binding.btnNext.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(InputPhoneCodeActivityMoneyTreeMoneyTree.class.getName(), next.getComponent().getClassName());
        // The leading 0 is dropped: "08012345678" becomes "8012345678".
        assertEquals("8012345678", next.getStringExtra("phone"));
        assertEquals("0.0", next.getStringExtra("size"));

        // Resetting the last click time lets this tap count even though it follows the previous
        // one closely.
        unnamed.CommonUtil.lastClickTime = 0;
        binding.tvAgreement.performClick();
        assertEquals(AppConfig.termsUrl, shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }
}
