/*
 * On a click, looks up the pending-list entry at the holder's current adapter position and passes
 * its loanSn and productId to the adapter's status-click listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.PendingListAdapterMoneyTree;

public class PendingItemClickListener implements View.OnClickListener {
    public final PendingListAdapterMoneyTree.PendingViewHolder holder;
    public final PendingListAdapterMoneyTree adapter;

    public PendingItemClickListener(PendingListAdapterMoneyTree.PendingViewHolder holder, PendingListAdapterMoneyTree adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than bind time, so an item moved after binding
        // still resolves to its current entry.
        PendingListAdapterMoneyTree.getListener(adapter).onStatusClick(PendingListAdapterMoneyTree.getEntity(adapter).data.get(holder.getAdapterPosition()).loanSn, PendingListAdapterMoneyTree.getEntity(adapter).data.get(holder.getAdapterPosition()).productId);
    }
}
