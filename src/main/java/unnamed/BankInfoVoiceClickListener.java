/*
 * Click handler that switches the bank info screen to voice verification: it clears the entered
 * code, swaps the resend layout for the voice code layout, asks for a voice code for the stored
 * phone number and starts the voice timer.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

public class BankInfoVoiceClickListener implements View.OnClickListener {

    public final BankInfoActivityMoneyTreeMoneyTree activity;
    public final String phoneNum;

    public BankInfoVoiceClickListener(BankInfoActivityMoneyTreeMoneyTree activity, String phoneNum) {
        this.activity = activity;
        this.phoneNum = phoneNum;
    }

    @Override
    public void onClick(View view) {
        BankInfoActivityMoneyTreeMoneyTree.getPwdEditText(activity).clearText();
        BankInfoActivityMoneyTreeMoneyTree.getResendLayout(activity).setVisibility(View.GONE);
        BankInfoActivityMoneyTreeMoneyTree.getVoiceCodeLayout(activity).setVisibility(View.VISIBLE);
        activity.requestVerifyCode(phoneNum, "VOICE", "");
        BankInfoActivityMoneyTreeMoneyTree.triggerVoiceTimer(activity);
        // Records "VOICE" as the current code type only after the request and timer have started.
        BankInfoActivityMoneyTreeMoneyTree.setCodeType(activity,"VOICE");
    }

}
