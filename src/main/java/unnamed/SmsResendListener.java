/*
 * Resend handler on the bank info screen that switches code entry to SMS. It clears the typed
 * code, shows the SMS code layout, hides the resend layout, requests a new code for phoneNumber
 * and starts the SMS timer.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

public class SmsResendListener implements View.OnClickListener {

    public final BankInfoActivityMoneyTreeMoneyTree bankInfoActivity;

    public final String phoneNumber;

    public SmsResendListener(final BankInfoActivityMoneyTreeMoneyTree bankInfoActivity, final String phoneNumber){
        this.bankInfoActivity = bankInfoActivity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        BankInfoActivityMoneyTreeMoneyTree.getPwdEditText(bankInfoActivity).clearText();
        BankInfoActivityMoneyTreeMoneyTree.getSmsCodeLayout(bankInfoActivity).setVisibility(View.VISIBLE);
        BankInfoActivityMoneyTreeMoneyTree.getResendLayout(bankInfoActivity).setVisibility(View.GONE);

        // The third argument is an empty string.
        bankInfoActivity.requestVerifyCode(phoneNumber, "SMS", "");
        BankInfoActivityMoneyTreeMoneyTree.triggerSmsTimer(bankInfoActivity);
        // Records SMS as the current code type, matching the verifyType just requested.
        BankInfoActivityMoneyTreeMoneyTree.setCodeType(bankInfoActivity, "SMS");
    }

}
