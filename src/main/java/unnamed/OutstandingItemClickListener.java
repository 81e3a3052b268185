/*
 * Handles a tap on a row of the outstanding-loans list. It looks up that row's loan in the
 * adapter's data and passes its serial and product id to the adapter's listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.OutstandingListAdapterMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;

/**
 * An outstanding row tapped: opens the loan through the listener.
 */
public class OutstandingItemClickListener implements View.OnClickListener {
    public final OutstandingListAdapterMoneyTree.OutstandingViewHolder holder;
    public final OutstandingListAdapterMoneyTree adapter;

    public OutstandingItemClickListener(OutstandingListAdapterMoneyTree.OutstandingViewHolder holder, OutstandingListAdapterMoneyTree adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is taken at tap time, so it reflects rows that have moved since the holder
        // was bound.
        PendingAndRepayEntityMoneyTree.DataBean item = OutstandingListAdapterMoneyTree.getEntity(adapter).data.get(holder.getAdapterPosition());
        // The loan serial comes first and the product id second, which is the reverse of the repay
        // button's order.
        OutstandingListAdapterMoneyTree.getListener(adapter).onAction(item.loanSn, item.productId);
    }
}
