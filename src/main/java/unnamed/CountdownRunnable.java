/*
 * Switches the bank-info screen from the SMS code row to the voice code row and shows the
 * remaining voice countdown with an "s" suffix, e.g. 45 becomes "45s".
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

public class CountdownRunnable implements Runnable {

    public final VoiceCountdownTask owner;

    public CountdownRunnable(VoiceCountdownTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BankInfoActivityMoneyTreeMoneyTree.getVoiceCodeLayout(owner.activity).setVisibility(View.VISIBLE);
        BankInfoActivityMoneyTreeMoneyTree.getSmsCodeLayout(owner.activity).setVisibility(View.GONE);
        BankInfoActivityMoneyTreeMoneyTree.getVoiceTimeText(owner.activity).setText(BankInfoActivityMoneyTreeMoneyTree.getVoiceCountdown(owner.activity) + "s");
    }
}
