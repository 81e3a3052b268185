package unnamed;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.GraphicCaptchaDialogMoneyTree;

/**
 * Confirm in the picture captcha dialog: sends the code again, of the type the server named, with
 * the typed picture code.
 */
public class CaptchaConfirmListener implements GraphicCaptchaDialogMoneyTree.OnClick {

    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;
    public final String type;

    public CaptchaConfirmListener(InputPhoneCodeActivityMoneyTreeMoneyTree activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void confirm(String inputCode) {
        // The phone is read at confirm time; type is the one the server named when the dialog
        // opened.
        activity.sendCode(InputPhoneCodeActivityMoneyTreeMoneyTree.getPhone(activity), type, inputCode);
    }
}
