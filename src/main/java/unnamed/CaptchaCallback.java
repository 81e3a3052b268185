package unnamed;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.GraphicCaptchaDialogMoneyTree;

/**
 * Sends the code again of the same type, with the picture code typed in.
 */
public class CaptchaCallback implements GraphicCaptchaDialogMoneyTree.OnClick {
    public final BankInfoActivityMoneyTreeMoneyTree activity;
    public final String type;

    public CaptchaCallback(BankInfoActivityMoneyTreeMoneyTree activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void confirm(String code) {
        // type is fixed when the dialog opens; the phone is read from the activity at confirm
        // time.
        activity.requestVerifyCode(activity.mobileNumber, type, code);
    }
}
