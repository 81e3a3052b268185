/*
 * Click handler for a pending-list row that looks up the row's item in the adapter's entity and
 * calls the adapter's listener: onRepayClick with productId when reapplyState is "3", otherwise
 * onStatusClick with loanSn and productId.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.PendingListAdapterMoneyTree;

public class PendingReapplyClickListener implements View.OnClickListener {

    public final PendingListAdapterMoneyTree.PendingViewHolder holder;
    public final PendingListAdapterMoneyTree adapter;

    public PendingReapplyClickListener(PendingListAdapterMoneyTree.PendingViewHolder holder, PendingListAdapterMoneyTree adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        // The position is read from the holder at click time, so it follows rows that moved after
        // binding.
        if (PendingListAdapterMoneyTree.getEntity(adapter).data.get(holder.getAdapterPosition()).reapplyState.equals("3")) {
            PendingListAdapterMoneyTree.getListener(adapter).onRepayClick(PendingListAdapterMoneyTree.getEntity(adapter).data.get(holder.getAdapterPosition()).productId);
        } else {
            PendingListAdapterMoneyTree.getListener(adapter).onStatusClick(PendingListAdapterMoneyTree.getEntity(adapter).data.get(holder.getAdapterPosition()).loanSn, PendingListAdapterMoneyTree.getEntity(adapter).data.get(holder.getAdapterPosition()).productId);
        }
    }
}
