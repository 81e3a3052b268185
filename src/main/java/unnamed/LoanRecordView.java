/*
 * View contract through which loan-record results reach the UI, with one callback per entity type
 * on top of BaseView.
 */
package unnamed;

import com.lormelin.moneytree.entity.AllApplicationEntityMoneyTree;
import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;

public interface LoanRecordView extends BaseView {

    void showAllApplications(AllApplicationEntityMoneyTree entity);

    void showPendingAndRepay(PendingAndRepayEntityMoneyTree entity);

    void showCheckRepay(CheckRepayEntityMoneyTree entity);

    /**
     * Arguments come in the order product id, entity, then product name.
     */
    void showCheckUser(String productId, CheckUserEntityMoneyTree entity, String productName);

}
