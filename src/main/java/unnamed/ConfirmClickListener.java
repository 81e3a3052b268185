package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

/**
 * Confirm on the code sign-in screen: signs in with the typed code, as a full code does by itself.
 */
public class ConfirmClickListener implements View.OnClickListener {

    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;

    public ConfirmClickListener(InputPhoneCodeActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sends the current text through the text-change handler, so any check it makes on the
        // code also applies to Confirm.
        new PhoneCodeTextChangeListener(activity).onTextChange(InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).codeInputView.getText().toString());
    }
}
