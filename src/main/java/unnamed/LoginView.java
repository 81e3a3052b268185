package unnamed;

import com.lormelin.moneytree.entity.LoginElementEntityMoneyTree;

/**
 * Callbacks of the phone login screen: the login elements from the server.
 */
public interface LoginView extends BaseView {

    /**
     * Called with only the data part of the login element entity.
     */
    void showLoginElement(LoginElementEntityMoneyTree.DataBean data);
}
