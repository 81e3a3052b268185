package unnamed;

import android.view.View;

import java.util.TimerTask;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

/**
 * Timer tick of the voice-code countdown on the code sign-in screen. At zero the timer stops, the
 * count goes back to 180 and the SMS part returns with its resend control.
 */
public class PhoneCodeVoiceCountdownTask extends TimerTask {

    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;

    public PhoneCodeVoiceCountdownTask(InputPhoneCodeActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The count runs down to 0 before the reset, so from 180 the reset comes on the 181st
        // tick.
        if (activity.voiceCountdownSeconds > 0) {
            activity.voiceCountdownSeconds--;
        } else {
            // The timer is stopped before the count is restored, so no further tick counts down
            // from 180.
            activity.stopVoiceCountdown();
            activity.voiceCountdownSeconds = 180;
            // TimerTask runs on a timer thread; views may only be changed on the UI thread.
            activity.runOnUiThread(() -> {
                InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).voiceCountdownLayout.setVisibility(View.GONE);
                InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).smsCountdownLayout.setVisibility(View.VISIBLE);
                InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).countdownView.setVisibility(View.GONE);
                InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).tvResend.setVisibility(View.VISIBLE);
            });
        }
    }
}
