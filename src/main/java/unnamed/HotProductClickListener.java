/*
 * Forwards a tap on a hot-product row to the click listener held by the adapter. The item it
 * passes comes from the adapter's product data list, at the holder's adapter position. Both the
 * listener and the list are read from the adapter again on every click.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.HotProductListAdapterMoneyTree;

public class HotProductClickListener implements View.OnClickListener {
    public final HotProductListAdapterMoneyTree.HotProductViewHolder holder;
    public final HotProductListAdapterMoneyTree adapter;

    public HotProductClickListener(HotProductListAdapterMoneyTree.HotProductViewHolder holder, HotProductListAdapterMoneyTree adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows later moves in the list.
        HotProductListAdapterMoneyTree.getListener(adapter).onProductClick(HotProductListAdapterMoneyTree.getProduct(adapter).getData().get(holder.getAdapterPosition()));
    }
}
