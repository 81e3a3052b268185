/*
 * One timer tick of the bank-info SMS resend countdown. It decrements the activity's counter and
 * posts a display update. At zero it stops the timer and resets the state for the next send.
 */
package unnamed;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

import java.util.TimerTask;

public class SmsCountdownTask extends TimerTask {
    public final BankInfoActivityMoneyTreeMoneyTree activity;

    public SmsCountdownTask(BankInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
	}

	@Override
	public void run() {
        // Each tick takes one off the counter, so a counter starting at 60 gives 60 updates before
        // the reset branch runs.
        if (BankInfoActivityMoneyTreeMoneyTree.getSmsCountdown(activity) > 0) {
            BankInfoActivityMoneyTreeMoneyTree.setSmsCountdown(activity, BankInfoActivityMoneyTreeMoneyTree.getSmsCountdown(activity) - 1);
            BankInfoActivityMoneyTreeMoneyTree.setSmsCodeSent(activity,true);
            // The timer thread cannot touch views, so the text update is posted to the view.
            BankInfoActivityMoneyTreeMoneyTree.getSmsTimeText(activity).post(new SmsCountdownTickRunnable(this));
		} else {
            BankInfoActivityMoneyTreeMoneyTree.getSmsTimer(activity).cancel();
            BankInfoActivityMoneyTreeMoneyTree.setSmsTimer(activity, null);
            // The counter goes back to 60 and the sent flag is cleared, so the next send starts a
            // full countdown with a new timer.
            BankInfoActivityMoneyTreeMoneyTree.setSmsCountdown(activity, 60);
            BankInfoActivityMoneyTreeMoneyTree.setSmsCodeSent(activity, false);

            activity.runOnUiThread(new BankInfoRunnable(this));
		}
	}
}
