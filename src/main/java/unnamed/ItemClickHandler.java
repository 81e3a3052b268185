/*
 * Row listener bound to one adapter position. At click time it reads that row's DataBean from the
 * adapter's entity and passes its productId and loanSn to the adapter's item listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.AppListAdapterMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;

/**
 * An application row tapped: opens the loan through the listener.
 */
public class ItemClickHandler implements View.OnClickListener {
    public final AppListAdapterMoneyTree adapter;
    public final int position;

    public ItemClickHandler(AppListAdapterMoneyTree adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed when the listener is made, while the lookup runs on each click
        // against the current data.
        PendingAndRepayEntityMoneyTree.DataBean item = AppListAdapterMoneyTree.getEntity(adapter).data.get(position);
        AppListAdapterMoneyTree.getListener(adapter).onItemClick(item.productId, item.loanSn);
    }
}
