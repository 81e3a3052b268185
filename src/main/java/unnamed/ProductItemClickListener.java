/*
 * Passes a click on a product row to the adapter's listener, together with the product shown at
 * that row.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.HomeProductListAdapterMoneyTree;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;

public class ProductItemClickListener implements View.OnClickListener {
    public final HomeProductListAdapterMoneyTree.ProductViewHolder holder;
    public final HomeProductListAdapterMoneyTree adapter;

    public ProductItemClickListener(HomeProductListAdapterMoneyTree.ProductViewHolder holder, HomeProductListAdapterMoneyTree adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The row's current adapter position indexes the product list. The element is cast to
        // DataBean because the list's declared type is not used here.
        HomeProductListAdapterMoneyTree.getListener(this.adapter).onProductClick(
                (ProductEntityMoneyTree.DataBean) HomeProductListAdapterMoneyTree.getProduct(adapter).getData().get(holder.getAdapterPosition()));
    }
}
