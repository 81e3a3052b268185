/*
 * Click handler for one repayment row in card mode, reporting that row's position to the adapter's
 * item listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.RepaymentPageAdapterMoneyTree;

/**
 * A row in card mode: reports the card (wallet) method as chosen.
 */
public class CardModeClickListener implements View.OnClickListener {

    public final RepaymentPageAdapterMoneyTree adapter;
    public final int position;

    public CardModeClickListener(RepaymentPageAdapterMoneyTree adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The method key goes with the position; the other two arguments are left empty.
        RepaymentPageAdapterMoneyTree.getListener(adapter).onItemSelected(position, "cardMoneytree", "", "");
    }
}
