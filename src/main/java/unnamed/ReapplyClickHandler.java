/*
 * Click handler for an application row: it reads the row's item from the adapter's entity list and
 * passes five of its fields to the adapter's listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.AppListAdapterMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;

/**
 * An application row's button: hands the row's state (reapplyState) and amount to the listener.
 */
public class ReapplyClickHandler implements View.OnClickListener {
    public final AppListAdapterMoneyTree adapter;
    /**
     * The position is fixed at construction, while the item is fetched again on each click, so its
     * latest fields are sent.
     */
    public final int position;

    public ReapplyClickHandler(AppListAdapterMoneyTree adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PendingAndRepayEntityMoneyTree.DataBean item = AppListAdapterMoneyTree.getEntity(adapter).data.get(position);
        AppListAdapterMoneyTree.getListener(adapter).onItemAction(item.productId, item.loanSn, item.reapplyState, item.remainRepaymentAmount, item.productSn);
    }
}
