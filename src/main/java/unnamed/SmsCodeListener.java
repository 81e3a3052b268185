package unnamed;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

/**
 * Puts a code read from an incoming SMS into the code input, which then signs in by itself.
 */
public class SmsCodeListener {

    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;

    public SmsCodeListener(InputPhoneCodeActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    public void onCodeReceived(String code) {
        // Setting the text is what starts the sign-in; the code goes in exactly as found.
        InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).codeInputView.setText(code);
    }
}
