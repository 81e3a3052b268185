/*
 * Declares the callbacks a bank-info screen implements so a presenter can push results into it.
 * There are callbacks for BVN match and resolve data, user info, repayment bank data, the bank
 * list and DND data, plus a code string, general messages, success text and login errors.
 */
package unnamed;

import com.lormelin.moneytree.entity.BVNMatchEntityMoneyTree;
import com.lormelin.moneytree.entity.BVNResolveEntityMoneyTree;
import com.lormelin.moneytree.entity.BankInfoEntityMoneyTree;
import com.lormelin.moneytree.entity.DNDEntityMoneyTree;
import com.lormelin.moneytree.entity.RepaymentBankInfoEntityMoneyTree;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;

import java.util.List;

public interface BankInfoView extends BaseView {

	void showBvnMatch(BVNMatchEntityMoneyTree data);

	void showUserInfo(UserInfoEntityMoneyTree.DataBean data);

	void showBvnResolve(BVNResolveEntityMoneyTree data);

	void showRepaymentBank(RepaymentBankInfoEntityMoneyTree.DataBean data);

	void showCode(String code);

	void showBankList(List<BankInfoEntityMoneyTree.DataBean> bankList);

	void showMessage(String message);

	void showDnd(DNDEntityMoneyTree data);

	void showSuccess(String message);

	void showLoginError(String message);
}
