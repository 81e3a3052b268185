/*
 * Click handler on the bank transfer screen that opens the wait screen and forwards the loanSn
 * extra from the transfer activity's own starting intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.ui.activity.BankTransferActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.WaitActivityMoneyTreeMoneyTree;

public class BankTransferNextClickListener implements View.OnClickListener {

    public final BankTransferActivityMoneyTreeMoneyTree bankTransferActivity;

    public BankTransferNextClickListener(final BankTransferActivityMoneyTreeMoneyTree bankTransferActivity){
        this.bankTransferActivity = bankTransferActivity;
    }

    @Override
    public void onClick(View v) {
        // If the starting intent has no loanSn, the wait screen receives a null extra.
        bankTransferActivity.startActivity(new Intent(bankTransferActivity, WaitActivityMoneyTreeMoneyTree.class)
                .putExtra("loanSn", bankTransferActivity.getIntent().getStringExtra("loanSn")));
    }

}
