/*
 * Collects the bank details from the bank-info screen when save is tapped and hands them to that
 * screen's presenter for submission. The listener holds only the activity and reaches its binding,
 * presenter, product id and chosen bank code through static accessors on the activity class.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

import java.util.HashMap;

public class BankInfoSaveClickListener implements View.OnClickListener {
    public final BankInfoActivityMoneyTreeMoneyTree activity;

    public BankInfoSaveClickListener(BankInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing is built or sent when checkInput returns false.
        if (BankInfoActivityMoneyTreeMoneyTree.checkInput(activity)) {
            HashMap<String, Object> saveInfoMap = new HashMap<>();
            saveInfoMap.put("productId", BankInfoActivityMoneyTreeMoneyTree.getProductId(activity));
            saveInfoMap.put("bankCode", BankInfoActivityMoneyTreeMoneyTree.getReceiveBankCode(activity));
            saveInfoMap.put("bankAccount", BankInfoActivityMoneyTreeMoneyTree.getBinding(activity).bankAccountEdit.getText().toString());
            // The BVN is trimmed before sending, but the account number is sent exactly as typed.
            saveInfoMap.put("bvn", BankInfoActivityMoneyTreeMoneyTree.getBinding(activity).bvnEdit.getText().toString().trim());
            BankInfoActivityMoneyTreeMoneyTree.getPresenter(activity).submitBankInfo(activity, saveInfoMap);
        }
    }
}
