/*
 * Shows or hides the clear button after each edit of the BVN field; only afterTextChanged does
 * anything.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

/**
 * Shows the clear button only while the BVN input holds text it may clear.
 */
public class BvnTextWatcher implements TextWatcher {
    public final BankInfoActivityMoneyTreeMoneyTree activity;

    public BvnTextWatcher(BankInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Hidden for an empty field or a disabled input, so a locked BVN cannot be cleared; GONE
        // also frees the button's layout space.
        activity.binding.clearButton.setVisibility(s.length() > 0 && activity.binding.bvnEdit.isEnabled() ? View.VISIBLE : View.GONE);
    }
}
