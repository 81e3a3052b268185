/*
 * View contract for a screen that shows pending-repayment data and a user check result together
 * with a bank description and a URL.
 */
package unnamed;

import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;

public interface ReapplyListView extends BaseView {
    void showPendingRepay(PendingAndRepayEntityMoneyTree entityMoneyTree);

    void showCheckUser(String descforBank, CheckUserEntityMoneyTree entity, String url);
}
