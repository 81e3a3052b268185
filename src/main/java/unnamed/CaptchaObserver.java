package unnamed;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.VerifyCodeEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.BankInfoPresenterMoneyTree;

/**
 * The code request of the BVN phone check: sent, or the picture captcha is needed/wrong (its data
 * is the code type, handed to showMessage).
 */
public class CaptchaObserver extends BaseResponseObserver<VerifyCodeEntityMoneyTree> {
    public final BankInfoPresenterMoneyTree presenter;

    public CaptchaObserver(BankInfoPresenterMoneyTree presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(VerifyCodeEntityMoneyTree entity) {
        // Codes are compared as strings; any other code is ignored and nothing is shown.
        if (entity.getCode().equals("100200")) {
            ToastUtil.showResource(R.string.verify_code_sent_moneytree);
        } else if (entity.getCode().equals("100407") || entity.getCode().equals("100408")) {
            // For these codes data must be a String, or the cast throws.
            BankInfoPresenterMoneyTree.getView(presenter).showMessage((String) entity.getData());
        }
    }
}
