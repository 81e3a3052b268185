/*
 * Keeps the login activity's next button in step with the agreement checkbox. Checking the box
 * with a phone number entered sets the bg_f27502 background and enables login; every other case
 * sets the bg_bcbcbc background and disables it.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;

public class LoginAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public LoginAgreementCheckListener(LoginActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    public final LoginActivityMoneyTreeMoneyTree activity;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The phone text is trimmed first, so a field holding only spaces counts as empty and
        // keeps login disabled even when the box is checked.
        if (isChecked && !TextUtils.isEmpty(LoginActivityMoneyTreeMoneyTree.getBinding(this.activity).etPhone.getText().toString().trim())) {
            LoginActivityMoneyTreeMoneyTree.getBinding(this.activity).btnNext.setBackgroundResource(R.drawable.bg_f27502_12_moneytree);
            LoginActivityMoneyTreeMoneyTree.setLoginEnabled(this.activity, true);
        } else {
            LoginActivityMoneyTreeMoneyTree.getBinding(this.activity).btnNext.setBackgroundResource(R.drawable.bg_bcbcbc_12_moneytree);
            LoginActivityMoneyTreeMoneyTree.setLoginEnabled(this.activity, false);
        }

    }
}
