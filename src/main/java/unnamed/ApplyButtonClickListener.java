/*
 * Click handler for a recommended row's apply button. It hands the product at the row's position
 * to the adapter's item listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.RecomProductListAdapterMoneyTree;

/**
 * A recommended row's apply button: hands the row's product to the item listener.
 */
public class ApplyButtonClickListener implements View.OnClickListener {
    public final RecomProductListAdapterMoneyTree.ProductViewHolder holder;
    public final RecomProductListAdapterMoneyTree adapter;

    public ApplyButtonClickListener(RecomProductListAdapterMoneyTree.ProductViewHolder holder, RecomProductListAdapterMoneyTree adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time rather than at bind time, so it follows the row if
        // items have moved since it was bound.
        RecomProductListAdapterMoneyTree.getItemListener(adapter).onProductClick(RecomProductListAdapterMoneyTree.getProductEntity(adapter).data.get(holder.getAdapterPosition()));
    }
}
