/*
 * Screen contract for choosing a loan: receives the loan-limit data and the unread-message result.
 */
package unnamed;

import com.lormelin.moneytree.entity.LoanLimitEntityMoneyTree;
import com.lormelin.moneytree.entity.UnreadMessageEntityMoneyTree;

public interface ChooseLoanView extends BaseView {

    void onLoanLimit(LoanLimitEntityMoneyTree.DataBean data);

    void onUnreadMessage(UnreadMessageEntityMoneyTree data);

}
