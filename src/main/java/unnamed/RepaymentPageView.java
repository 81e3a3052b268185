package unnamed;

import com.lormelin.moneytree.entity.RepaymentEntityMoneyTree;
import com.lormelin.moneytree.entity.RepaymentMethodEntityMoneyTree;

/**
 * View of the repayment method page: the methods offered, the card repayment result and a
 * refused repayment's message.
 */
public interface RepaymentPageView extends BaseView {

    void showRepaymentMethods(RepaymentMethodEntityMoneyTree repaymentMethodEntity);

    /**
     * Result of a card repayment; a refused repayment arrives through showError instead.
     */
    void onCardRepayResult(RepaymentEntityMoneyTree repaymentEntity);

    /**
     * error is the message text shown for a refused repayment.
     */
    void showError(String error);
}
