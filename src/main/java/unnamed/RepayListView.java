/*
 * View contract through which callers display a repayment check result and the pending repayment
 * details.
 */
package unnamed;

import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;

public interface RepayListView extends BaseView {

    void showCheckRepay(CheckRepayEntityMoneyTree result);

    /**
     * 展示待还款信息
     */
    void showPendingAndRepay(PendingAndRepayEntityMoneyTree pendingAndRepayInfoEntityMoneyTree);
}
