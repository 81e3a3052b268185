/*
 * Watches the login account field and, on each edit, enables the next step only when the trimmed
 * text is non-empty and the agreement checkbox is ticked. It switches the next button's background
 * to match the enabled state.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;

public class LoginPhoneTextWatcher implements TextWatcher {

    public final LoginActivityMoneyTreeMoneyTree activity;

    public LoginPhoneTextWatcher(LoginActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Trimming makes whitespace-only input such as three spaces count as empty, so the button
        // stays disabled.
        String strAccount = charSequence.toString().trim();
        // The checkbox is read only when the text changes, so both conditions are checked together
        // at each keystroke.
        if (strAccount.trim().length() > 0 && LoginActivityMoneyTreeMoneyTree.getBinding(activity).cbAgreement.isChecked()) {
            LoginActivityMoneyTreeMoneyTree.getBinding(activity).btnNext.setBackgroundResource(R.drawable.bg_f27502_12_moneytree);
            LoginActivityMoneyTreeMoneyTree.setLoginEnabled(activity, true);
        } else {
            LoginActivityMoneyTreeMoneyTree.getBinding(activity).btnNext.setBackgroundResource(R.drawable.bg_bcbcbc_12_moneytree);
            LoginActivityMoneyTreeMoneyTree.setLoginEnabled(activity, false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
