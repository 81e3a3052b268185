/*
 * View callback that is handed the data part of a loaded repayment result.
 */
package unnamed;

import com.lormelin.moneytree.entity.RepaymentEntityMoneyTree;

public interface BankTransferView extends BaseView {

    void onBankTransferLoaded(RepaymentEntityMoneyTree.DataBean data);
}
