/*
 * Handles the re-apply area on a row of the paid-loans list. It fetches the row's loan from the
 * adapter's data and calls the re-apply listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.PaidListAdapterMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;

/**
 * A paid row's re-apply area: hands the row's product id and serial to the re-apply listener.
 */
public class PaidReapplyClickListener implements View.OnClickListener {
    public final PaidListAdapterMoneyTree.PaidViewHolder holder;
    public final PaidListAdapterMoneyTree adapter;

    public PaidReapplyClickListener(PaidListAdapterMoneyTree.PaidViewHolder holder, PaidListAdapterMoneyTree adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition is read when tapped, so the holder resolves the row it currently
        // displays.
        PendingAndRepayEntityMoneyTree.DataBean item = PaidListAdapterMoneyTree.getEntity(adapter).data.get(holder.getAdapterPosition());
        // The product id comes first, then productSn, not the loan serial used by the outstanding
        // rows.
        PaidListAdapterMoneyTree.getReapplyListener(adapter).onReapply(item.productId, item.productSn);
    }
}
