/*
 * Runnable for an SMS countdown task that, when run, hides the SMS code layout of that task's bank
 * info activity and shows its resend layout instead.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

public class BankInfoRunnable implements Runnable {

    public final SmsCountdownTask owner;

    public BankInfoRunnable(SmsCountdownTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BankInfoActivityMoneyTreeMoneyTree.getSmsCodeLayout(owner.activity).setVisibility(View.GONE);
        BankInfoActivityMoneyTreeMoneyTree.getResendLayout(owner.activity).setVisibility(View.VISIBLE);
    }
}
