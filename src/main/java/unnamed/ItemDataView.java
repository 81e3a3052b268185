/*
 * View contract that adds showing a verification item and product details, and hiding progress, to
 * BaseView.
 */
package unnamed;

import com.lormelin.moneytree.entity.ProductInfoInfoMoneyTree;
import com.lormelin.moneytree.entity.VerifyItemInfoMoneyTree;

public interface ItemDataView extends BaseView {

    /**
     * 显示认证项目
     */
    void showVerifyItem(VerifyItemInfoMoneyTree.DataBean verifyItem);

    /**
     * 显示产品信息
     */
    void showProductInfo(ProductInfoInfoMoneyTree.DataBean info);

    /**
     * 隐藏进度条
     */
    void hideProgress();

}
