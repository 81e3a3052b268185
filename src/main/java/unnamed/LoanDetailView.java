package unnamed;

import com.lormelin.moneytree.entity.ProductInfoEntityMoneyTree;

/**
 * Loan (product) detail: the product's terms and the lender's contacts.
 */
public interface LoanDetailView extends BaseView {
    /**
     * The email and WhatsApp listeners read their values from this same bean.
     */
    void showProductDetail(ProductInfoEntityMoneyTree.DataBean dataBean);
}
