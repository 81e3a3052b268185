package unnamed;

import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.entity.LoanInfoEntityMoneyTree;

/**
 * View of the repay screen: the loan's repayment detail and the result of a repay check.
 */
public interface RepayView extends BaseView {

    /**
     * Receives the loan's repayment detail: its state, the remaining amount and the repayments
     * received.
     */
    void showLoanInfo(LoanInfoEntityMoneyTree.DataBean data);

    /**
     * An empty data opens the in-app repayment page; any other value is a URL for the web page.
     */
    void handleCheckRepay(CheckRepayEntityMoneyTree checkRepayData);
}
