/*
 * Text listener on the code input that starts SMS code verification once the typed text reaches
 * the input view's full length.
 */
package unnamed;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.PwdEditTextMoneyTree;

public class PhoneCodeTextChangeListener implements PwdEditTextMoneyTree.OnTextChangeListener {
    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;

    public PhoneCodeTextChangeListener(InputPhoneCodeActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override public void onTextChange(String str) {
        // Both tests are needed: the length check waits for a complete code, and the in-progress
        // flag blocks a second verifySmsCode call for the same full-length text.
        if (str.length() == InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).codeInputView.getTextLength()
                && !InputPhoneCodeActivityMoneyTreeMoneyTree.isLoginInProgress(activity)) {
            // The flag is set before the request starts, and this listener never clears it.
            InputPhoneCodeActivityMoneyTreeMoneyTree.setLoginInProgress(activity, true);
            InputPhoneCodeActivityMoneyTreeMoneyTree.setVerifyCode(activity, str);
            InputPhoneCodeActivityMoneyTreeMoneyTree.getPresenter(activity).verifySmsCode(
                    InputPhoneCodeActivityMoneyTreeMoneyTree.getPhone(activity),
                    InputPhoneCodeActivityMoneyTreeMoneyTree.getSmsType(activity),
                    str);
        }
    }
}
