/*
 * On click, opens the repay screen with this loan number and the sign activity's product id as
 * extras. It then dismisses the sign activity's wait dialog and finishes that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.SignActivityMoneyTreeMoneyTree;

public class SignRepayClickListener implements View.OnClickListener {
    
    public final SignActivityMoneyTreeMoneyTree activity;
    public final String loanSn;
    
    public SignRepayClickListener(final SignActivityMoneyTreeMoneyTree activity, final String loanSn) {
        this.activity = activity;
        this.loanSn = loanSn;
    }
    
    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity, RepayActivityMoneyTreeMoneyTree.class);
        intent.putExtra("loanSn", this.loanSn);
        intent.putExtra("productId", SignActivityMoneyTreeMoneyTree.getProductId(this.activity));
        this.activity.startActivity(intent);
        // The wait dialog is dismissed before finish() so it is not left attached to an activity
        // being torn down.
        SignActivityMoneyTreeMoneyTree.getWaitDialog(this.activity).dismiss();
        this.activity.finish();
    }
}
