/*
 * View contract for showing a calculation's data bean, an error, or a notice.
 */
package unnamed;

import com.lormelin.moneytree.entity.CalculateEntityMoneyTree;

public interface CalculateView extends BaseView {
    void showCalculation(CalculateEntityMoneyTree.DataBean entity);
    void showError(String msg);
    void showNotice(String msg);
}
