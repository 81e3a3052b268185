package unnamed;

import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;

/**
 * The recommended list: a page of products (null when refused) and the user check of a tapped
 * product.
 */
public interface RecomView extends BaseView {
    void onProductsLoaded(ProductEntityMoneyTree productData);

    /**
     * The code is the check's server code; the last argument carries either a product id or a
     * message.
     */
    void onCheckUserResult(String code, CheckUserEntityMoneyTree userEntiy, String proIdOrMessage);
}
