package unnamed;

import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.entity.RepayPartEntityMoneyTree;

/**
 * View of the partial repayment screen: the amount bounds and the result of a repay check.
 */
public interface RepayPartView extends BaseView {

    void showRepayPart(RepayPartEntityMoneyTree.DataBean data);

    /**
     * Called with the server's answer after confirm submits the chosen part amount.
     */
    void handleCheckRepay(CheckRepayEntityMoneyTree checkRepayData);
}
