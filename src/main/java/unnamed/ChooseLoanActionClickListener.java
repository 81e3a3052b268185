package unnamed;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.ui.activity.ChooseLoanActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.SignActivityMoneyTreeMoneyTree;

/**
 * The action button: goes on to signing with the product, the chosen amount and the chosen term
 * (the keys the loan calculation takes: productId, loanAmount, loanDays).
 */
public class ChooseLoanActionClickListener implements View.OnClickListener {
    public final ChooseLoanActivityMoneyTreeMoneyTree activity;

    public ChooseLoanActionClickListener(ChooseLoanActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stops a double tap from opening two sign screens.
        if (CommonUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, SignActivityMoneyTreeMoneyTree.class);
        intent.putExtra("productId", ChooseLoanActivityMoneyTreeMoneyTree.getProductId(activity));
        // The amount is sent as text, so the receiving screen must read it as a String extra.
        intent.putExtra("loanAmount", String.valueOf(ChooseLoanActivityMoneyTreeMoneyTree.getSelectedAmount(activity)));
        intent.putExtra("loanDays", ChooseLoanActivityMoneyTreeMoneyTree.getDays(activity));
        activity.startActivity(intent);
    }
}
