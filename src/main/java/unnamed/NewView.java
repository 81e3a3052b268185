package unnamed;

import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;

/**
 * The new-products list: a page of products (null when refused) and the user check of a tapped
 * product.
 */
public interface NewView extends BaseView {
    void showProductInfo(ProductEntityMoneyTree productEntity);

    /**
     * The meaning of the last argument depends on code, so check code first.
     */
    void onCheckUserResult(String code, CheckUserEntityMoneyTree userEntity, String proIdOrMessage);
}
