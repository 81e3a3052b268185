/*
 * Drives the phone-code sign-in screen against the test server. open builds the screen with a
 * phone and a "size" extra, and each test then waits on toasts, dialogs and the server's record of
 * sent codes and captchas. The first test shows three things: the third send asks for a picture
 * captcha, typing the sent code stores a token and opens the main screen, and another number gets
 * a voice code. The second test shows that a wrong captcha brings a new dialog and that a refused
 * code can be typed again.
 */
package com.lormelin.moneytree.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.databinding.ActivityInputPhoneCodeMoneytreeBinding;
import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPreferences;

public class CodeSignInTest extends ServerTestBase {
    /**
     * The phone is given as the login screen passes it, without its leading 0 (see LoginTest).
     */
    static InputPhoneCodeActivityMoneyTreeMoneyTree open(String phone) {
        Intent intent = new Intent().putExtra("phone", phone).putExtra("size", "0.0");
        return Robolectric.buildActivity(InputPhoneCodeActivityMoneyTreeMoneyTree.class, intent).setup().get();
    }

    @Test
    public void codeSentCaptchaFromTheThirdThenSignedIn() {
        InputPhoneCodeActivityMoneyTreeMoneyTree screen = open("8012345678");
        ActivityInputPhoneCodeMoneytreeBinding binding = InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(screen);
        // Waits for the first send's toast and for the countdown to read a 5 followed by one
        // digit, e.g. "59s", so the timer is known to be running.
        waitFor(() -> ShadowToast.shownToastCount() == 1 && binding.countdownView.getText().toString().matches("5\\ds"));
        assertEquals(screen.getString(R.string.verify_code_sent_moneytree), LoginTest.toast());
        binding.tvResend.performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        // This is the third send: one on opening and two taps. It shows a captcha dialog instead
        // of sending, and the server keeps the captcha it expects for this number.
        binding.tvResend.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && server.captcha("8012345678") != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_captcha_moneytree)).setText(server.captcha("8012345678"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_moneytree).performClick();
        // The third toast marks the send made once the captcha is answered.
        waitFor(() -> ShadowToast.shownToastCount() == 3);

        // Typing the full code is enough; no button is pressed.
        binding.codeInputView.setText(server.sentCode("8012345678"));
        waitFor(screen::isFinishing);
        assertEquals(32, AppPreferences.getToken(screen).length());
        assertEquals("8012345678", AppPreferences.prefs(screen).getString("phone", ""));
        assertTrue(!AppPreferences.prefs(screen).getString("userId", "").isEmpty());
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivityMoneyTree.class.getName(), main.getComponent().getClassName());
        // Exactly this flag and no other.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());

        // For this number the screen shows the voice countdown and records the send type as
        // "VOICE".
        InputPhoneCodeActivityMoneyTreeMoneyTree voice = open("8000000001");
        waitFor(() -> server.sentCode("8000000001") != null);
        assertEquals(View.VISIBLE, InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(voice).voiceCountdownLayout.getVisibility());
        assertEquals("VOICE", InputPhoneCodeActivityMoneyTreeMoneyTree.getSmsType(voice));
    }

    @Test
    public void wrongCaptchaAsksAgainAndARefusedCodeCanBeRetyped() {
        InputPhoneCodeActivityMoneyTreeMoneyTree screen = open("8012345678");
        ActivityInputPhoneCodeMoneytreeBinding binding = InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(screen);
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        binding.tvResend.performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        binding.tvResend.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog first = ShadowDialog.getLatestDialog();
        ((EditText) first.findViewById(R.id.et_captcha_moneytree)).setText("x");
        first.findViewById(R.id.btn_confirm_moneytree).performClick();
        // A wrong captcha puts up a fresh dialog instead of sending.
        waitFor(() -> ShadowDialog.getLatestDialog() != first);

        String code = server.sentCode("8012345678");
        // Picks a code that surely differs from the real one: "0000", unless the real code is
        // "0000", then "1111".
        binding.codeInputView.setText(code.equals("0000") ? "1111" : "0000");
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("The verification code is wrong", LoginTest.toast());
        binding.codeInputView.setText(code);
        waitFor(screen::isFinishing);
    }
}
