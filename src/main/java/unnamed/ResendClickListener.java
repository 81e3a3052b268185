/*
 * Restarts the code step when resend is tapped: the half-typed code is cleared, the countdown
 * takes the place of the resend link, a new code is asked for by SMS and the countdown starts.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

/**
 * Resend on the code sign-in screen: clears the input, brings back the countdown and sends a new
 * SMS code.
 */
public class ResendClickListener implements View.OnClickListener {

    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;

    public ResendClickListener(InputPhoneCodeActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).codeInputView.clearText();
        InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).countdownView.setVisibility(View.VISIBLE);
        InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).tvResend.setVisibility(View.GONE);
        // The phone number comes from the activity, the channel is "SMS" and the third argument is
        // left empty.
        activity.sendCode(InputPhoneCodeActivityMoneyTreeMoneyTree.getPhone(activity), "SMS", "");
        activity.startCountdown();
        InputPhoneCodeActivityMoneyTreeMoneyTree.setSmsType(activity, "SMS");
    }
}
