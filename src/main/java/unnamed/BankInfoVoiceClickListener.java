package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

public class BankInfoVoiceClickListener implements View.OnClickListener {

    public final BankInfoActivityMoneyTreeMoneyTree activity;
    public final String verifyType;

    public BankInfoVoiceClickListener(BankInfoActivityMoneyTreeMoneyTree activity, String verifyType) {
        this.activity = activity;
        this.verifyType = verifyType;
    }

    @Override
    public void onClick(View view) {
        BankInfoActivityMoneyTreeMoneyTree.getPwdEditText(activity).clearText();
        BankInfoActivityMoneyTreeMoneyTree.getResendLayout(activity).setVisibility(View.GONE);
        BankInfoActivityMoneyTreeMoneyTree.getVoiceCodeLayout(activity).setVisibility(View.VISIBLE);
        activity.requestVerifyCode(verifyType, "VOICE", "");
        BankInfoActivityMoneyTreeMoneyTree.triggerVoiceTimer(activity);
        // Records that the code was sent as VOICE, presumably so a later verify or resend uses the
        // same type.
        BankInfoActivityMoneyTreeMoneyTree.setCodeType(activity,"VOICE");
    }

}
