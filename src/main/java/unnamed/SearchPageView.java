package unnamed;

import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;

/**
 * Product search: a page of results and the user check of a tapped product.
 */
public interface SearchPageView extends BaseView {
    void showProducts(ProductEntityMoneyTree productEntity);

    /**
     * code is the server's check code; the last argument carries either a product id or a message.
     */
    void handleCheckUserResult(String code, CheckUserEntityMoneyTree mCheckUserEntiy, String proIdOrMessage);
}
