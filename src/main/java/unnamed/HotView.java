/*
 * View callbacks for loaded products and for per-product user check results, tagged with a from
 * string.
 */
package unnamed;

import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;

public interface HotView extends BaseView{
    void onProductsLoaded(ProductEntityMoneyTree result);
    void onCheckUserResult(String productId, CheckUserEntityMoneyTree result, String from);
}
