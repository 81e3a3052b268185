package unnamed;

import com.lormelin.moneytree.entity.HelpUrlEntityMoneyTree;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;

/**
 * The profile tab: the signed-in user's details and the help (FAQ) link.
 */
public interface ProfileView extends BaseView {
    /**
     * bean is the data part of the user-info answer.
     */
    void showUserInfo(UserInfoEntityMoneyTree.DataBean bean);

    void showHelpUrl(HelpUrlEntityMoneyTree.DataBean data);
}
