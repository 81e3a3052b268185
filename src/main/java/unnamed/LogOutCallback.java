/*
 * View contract that receives the parsed logout response, extending BaseView.
 */
package unnamed;

import com.lormelin.moneytree.entity.LogOutEntityMoneyTree;

public interface LogOutCallback extends BaseView {

  void handleLogoutResult(LogOutEntityMoneyTree logOutEntityMoneyTree);
}
