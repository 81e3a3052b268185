/*
 * Timer task counting down the phone-code screen's SMS seconds, one per run, then stopping its own
 * timer.
 */
package unnamed;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

import java.util.TimerTask;

public class PhoneCodeController extends TimerTask {
    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;

    public PhoneCodeController(InputPhoneCodeActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (InputPhoneCodeActivityMoneyTreeMoneyTree.getSmsCountdownSeconds(activity) > 0) {
            // 倒计时未结束，秒数减一
            InputPhoneCodeActivityMoneyTreeMoneyTree.setSmsCountdownSeconds(activity, InputPhoneCodeActivityMoneyTreeMoneyTree.getSmsCountdownSeconds(activity) -1);
            // Timer tasks run off the UI thread, so the view update is posted to the countdown
            // view.
            InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).countdownView.post(new PhoneCodeCountdownTask(this));
        } else {
            // 停止定时器
            InputPhoneCodeActivityMoneyTreeMoneyTree.getCountdownTimer(activity).cancel();
            InputPhoneCodeActivityMoneyTreeMoneyTree.setCountdownTimer(activity, null);
            // Starting at 2, runs leave 1 and then 0, and the third run stops the timer and
            // restores 60 for the next countdown.
            InputPhoneCodeActivityMoneyTreeMoneyTree.setSmsCountdownSeconds(activity, 60);
            activity.runOnUiThread(new PhoneCodeVisibilityTask(this));
        }
    }
}
