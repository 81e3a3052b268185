/*
 * Shows one tick of the bank screen's SMS countdown: the SMS code row is made visible, the voice
 * code row hidden, and the remaining count is written with an s suffix, e.g. 42 shows "42s". It
 * only reads the count and does not change it.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

/**
 * One SMS countdown second on the screen (the SMS twin of CountdownRunnable).
 */
public class SmsCountdownTickRunnable implements Runnable {
    public final SmsCountdownTask owner;

    public SmsCountdownTickRunnable(SmsCountdownTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BankInfoActivityMoneyTreeMoneyTree.getSmsCodeLayout(owner.activity).setVisibility(View.VISIBLE);
        BankInfoActivityMoneyTreeMoneyTree.getVoiceCodeLayout(owner.activity).setVisibility(View.GONE);
        BankInfoActivityMoneyTreeMoneyTree.getSmsTimeText(owner.activity).setText(BankInfoActivityMoneyTreeMoneyTree.getSmsCountdown(owner.activity) + "s");
    }
}
