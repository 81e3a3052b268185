/*
 * Handles the verify-code request result for the phone code screen. Code 100200 shows the
 * code-sent toast, while 100407 and 100408 both open the view's captcha dialog with the response
 * data.
 */
package unnamed;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.VerifyCodeEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.InputPhoneCodePresenterMoneyTree;

public class VerifyCaptchaObserver extends BaseResponseObserver<VerifyCodeEntityMoneyTree> {
    
    public final InputPhoneCodePresenterMoneyTree presenter;
    
    public VerifyCaptchaObserver(final InputPhoneCodePresenterMoneyTree presenter) {
        this.presenter = presenter;
    }
    
    public void onSubscribe(final Disposable disposable) {
        super.onSubscribe(disposable);
    }
    
    @Override
    public void onNext(final VerifyCodeEntityMoneyTree entity) {
        // Codes are compared as whole strings; any code other than these three produces no
        // reaction at all.
        if (entity.getCode().equals("100200")) {
            ToastUtil.showResource(R.string.verify_code_sent_moneytree);
        }
        else if (entity.getCode().equals("100407")) {
            // getData is cast to String, so for these codes the data must be a String or a
            // ClassCastException is thrown.
            InputPhoneCodePresenterMoneyTree.getView(this.presenter).showCaptchaDialog((String)entity.getData());
        }
        else if (entity.getCode().equals("100408")) {
            InputPhoneCodePresenterMoneyTree.getView(this.presenter).showCaptchaDialog((String)entity.getData());
        }

    }
    
    public void onError(final Throwable t) {
        super.onError(t);
    }
    
    public void onComplete() {
        super.onComplete();
    }
}
