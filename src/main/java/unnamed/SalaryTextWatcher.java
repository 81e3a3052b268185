/*
 * Reformats the salary field after each edit: every non-digit is dropped and the remaining digits
 * are grouped again by CommonUtil.format.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lormelin.moneytree.ui.activity.personinfo.WorkInfoActivityMoneyTreeMoneyTree;

/**
 * Keeps the salary field in thousands-comma form while it is typed.
 */
public class SalaryTextWatcher implements TextWatcher {
    public final WorkInfoActivityMoneyTreeMoneyTree activity;

    public SalaryTextWatcher(WorkInfoActivityMoneyTreeMoneyTree activity) {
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
        String digits = s.toString().replaceAll("[^0-9]", "");
        String formatted = digits.isEmpty() ? "" : CommonUtil.format(digits);
        // replace fires afterTextChanged again, and on that pass the text already equals its
        // formatted form, so this check ends the loop. For example "1,2345" is stripped to "12345"
        // before formatting, and an empty field stays empty.
        if (!formatted.equals(s.toString())) {
            s.replace(0, s.length(), formatted);
        }
    }
}
