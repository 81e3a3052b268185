package unnamed;

import com.lormelin.moneytree.entity.RepaymentEntityMoneyTree;

/**
 * View of the USSD repayment screen: the repayment order with the code to dial.
 */
public interface UssdView extends BaseView {

    /**
     * Called with the data part of the repayment answer.
     */
    void onRepaymentData(RepaymentEntityMoneyTree.DataBean data);
}
