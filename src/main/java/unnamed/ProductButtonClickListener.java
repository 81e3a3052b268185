/*
 * Click handler for a new-product row's button: it looks up the product at the row's position and
 * passes it to the adapter's item listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.NewProductListAdapterMoneyTree;

/**
 * A new-product row's button: hands the row's product to the item listener.
 */
public class ProductButtonClickListener implements View.OnClickListener {
    public final NewProductListAdapterMoneyTree.ProductViewHolder holder;
    public final NewProductListAdapterMoneyTree adapter;

    public ProductButtonClickListener(NewProductListAdapterMoneyTree.ProductViewHolder holder, NewProductListAdapterMoneyTree adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read from the holder at click time, so it follows the row's current
        // place in the data list.
        NewProductListAdapterMoneyTree.getListener(adapter).onItemClick(NewProductListAdapterMoneyTree.getEntity(adapter).data.get(holder.getAdapterPosition()));
    }
}
