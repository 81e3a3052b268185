/*
 * Passes the entered code to the bank-info activity as its OTP only when its length equals the
 * length reported by the activity's password field.
 */
package unnamed;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.PwdEditTextMoneyTree;

public class PwdTextChangeListener implements PwdEditTextMoneyTree.OnTextChangeListener {
    public final BankInfoActivityMoneyTreeMoneyTree activity;

    public PwdTextChangeListener(BankInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChange(String pwd) {
        // Input of any other length is ignored, so partial codes never reach setOtpCode.
        if (pwd.length() == BankInfoActivityMoneyTreeMoneyTree.getPwdEditText(activity).getTextLength()) {
            BankInfoActivityMoneyTreeMoneyTree.setOtpCode(activity, pwd);
        }
    }
}
