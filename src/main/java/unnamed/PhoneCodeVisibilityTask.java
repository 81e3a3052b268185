/*
 * Hides the countdown view and shows the resend text on the phone-code screen, reaching its
 * binding through the owning controller's activity.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

public class PhoneCodeVisibilityTask implements Runnable {
    public final PhoneCodeController owner;

    public PhoneCodeVisibilityTask(PhoneCodeController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Changes views, so it must run on the main thread.
        InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(owner.activity).countdownView.setVisibility(View.GONE);
        InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(owner.activity).tvResend.setVisibility(View.VISIBLE);
    }
}
