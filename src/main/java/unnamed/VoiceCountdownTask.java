/*
 * Timer task that counts down the activity's voice-code wait, one step per run. It runs on the
 * Timer's own thread, so all view work is posted to the UI thread. While the count is above 0 it
 * is lowered by one and marked as sent. At 0 the timer is stopped and cleared, the count goes back
 * to 180 and the sent flag is cleared.
 */
package unnamed;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

import java.util.Timer;
import java.util.TimerTask;

public class VoiceCountdownTask extends TimerTask
{
    public final BankInfoActivityMoneyTreeMoneyTree activity;

    public VoiceCountdownTask(final BankInfoActivityMoneyTreeMoneyTree activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // Example: starting from 2, two runs step it to 1 and then 0, and the third run does the
        // reset.
        if (BankInfoActivityMoneyTreeMoneyTree.getVoiceCountdown(this.activity) > 0)
        {
            BankInfoActivityMoneyTreeMoneyTree.setVoiceCountdown(activity, BankInfoActivityMoneyTreeMoneyTree.getVoiceCountdown(this.activity) - 1);
            BankInfoActivityMoneyTreeMoneyTree.setVoiceCodeSent(activity, true);
            activity.runOnUiThread(new CountdownRunnable(this));

        } else
        {
            // Cancelling stops further runs of this task; the field is cleared so the activity no
            // longer holds the stopped timer.
            BankInfoActivityMoneyTreeMoneyTree.getVoiceTimer(activity).cancel();
            BankInfoActivityMoneyTreeMoneyTree.setVoiceTimer(activity, (Timer) null);
            BankInfoActivityMoneyTreeMoneyTree.setVoiceCountdown(activity, 180);
            BankInfoActivityMoneyTreeMoneyTree.setVoiceCodeSent(activity, false);
            activity.runOnUiThread(new VisibilityToggleTask(this));
        }
    }
}
