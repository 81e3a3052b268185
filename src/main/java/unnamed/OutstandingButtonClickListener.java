/*
 * Handles the repay button on a row of the outstanding-loans list. It looks up the row's loan in
 * the adapter's data and passes its product id, loan serial and remaining amount to the adapter's
 * listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.OutstandingListAdapterMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;

/**
 * An outstanding row's repay button: repays the row's remaining amount through the listener.
 */
public class OutstandingButtonClickListener implements View.OnClickListener {
    public final OutstandingListAdapterMoneyTree.OutstandingViewHolder holder;
    public final OutstandingListAdapterMoneyTree adapter;

    public OutstandingButtonClickListener(OutstandingListAdapterMoneyTree.OutstandingViewHolder holder, OutstandingListAdapterMoneyTree adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read from the holder at tap time, so a recycled holder reports the row
        // it currently shows, not the one it was created for.
        PendingAndRepayEntityMoneyTree.DataBean item = OutstandingListAdapterMoneyTree.getEntity(adapter).data.get(holder.getAdapterPosition());
        OutstandingListAdapterMoneyTree.getListener(adapter).onActionWithExtra(item.productId, item.loanSn, item.remainRepaymentAmount);
    }
}
