/*
 * Handles the reply to a BVN mobile code check. Code "100200" closes the listener's dialog and
 * submits the bank info for the listener's activity, and "100500" shows the server's message as a
 * toast.
 */
package unnamed;

import com.lormelin.moneytree.entity.BVNMobileVerifyCodeEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

public class BvnVerifyObserver extends BaseResponseObserver<BVNMobileVerifyCodeEntityMoneyTree> {
    public final BvnCodeSubmitListener listener;

    public BvnVerifyObserver(BvnCodeSubmitListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(BVNMobileVerifyCodeEntityMoneyTree bvnMobileVerifyCodeEntity) {
        // Any other code leaves the dialog open and shows nothing, and a null code would throw
        // before either branch is tried.
        if (bvnMobileVerifyCodeEntity.getCode().equals("100200")) { //验证成功
            listener.dialog.dismiss();
            BankInfoActivityMoneyTreeMoneyTree.submitBankInfo(listener.activity);
        } else if (bvnMobileVerifyCodeEntity.getCode().equals("100500")) {
            ToastUtil.show(bvnMobileVerifyCodeEntity.getMessage());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }
}
