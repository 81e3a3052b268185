package unnamed;

import com.lormelin.moneytree.entity.DNDEntityMoneyTree;
import com.lormelin.moneytree.entity.LoginEntityMoneyTree;

/**
 * Callbacks of the code sign-in screen: how the code is sent (first query and the later polls),
 * the picture captcha the server asks for, and the sign-in result.
 */
public interface InputPhoneCodeView extends BaseView {

    void handleDndStatus(DNDEntityMoneyTree dndEntity);

    void onDndChecked(DNDEntityMoneyTree dndEntity);

    void showCaptchaDialog(String param);

    /**
     * Receives only the data part of the login entity.
     */
    void onLoginSuccess(LoginEntityMoneyTree.DataBean dataBean);

    /**
     * Carries no reason, so the screen only learns that sign-in failed.
     */
    void onLoginFailed();
}
