package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.PaidPresenterMoneyTree;

import org.json.JSONObject;

public class PaidListObserver extends BaseResponseObserver<HttpResponseBody>{
    public final PaidPresenterMoneyTree presenter;
    public final Context context;

    public PaidListObserver(PaidPresenterMoneyTree presenter, Context context) {
        super();
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        ((PaidView) PaidPresenterMoneyTree.viewOnSubscribe(presenter)).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody body) {
        ((PaidView) PaidPresenterMoneyTree.viewOnNext(presenter)).hideLoading();
        try {
            String result = body.string();
            LogUtil.logLong(PaidPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject object = new JSONObject(result);
            String code = object.getString("code");
            if (code.equals("100200")){
                PendingAndRepayEntityMoneyTree obj = new Gson().fromJson(result, PendingAndRepayEntityMoneyTree.class);
                ((PaidView) PaidPresenterMoneyTree.viewOnSuccess(presenter)).showPendingRepay(obj);
            }else if (code.equals("100401")){
                ((PaidView) PaidPresenterMoneyTree.viewOnNoUser(presenter)).showPendingRepay(null);
                DateFormatter.toLogin(context);
            }else {
                ((PaidView) PaidPresenterMoneyTree.viewOnFailure(presenter)).showPendingRepay(null);
                String message = object.getString("message");
                ToastUtil.showToast(message);
            }
        } catch (Exception e) {
            LogUtil.logLong(PaidPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ((PaidView) PaidPresenterMoneyTree.viewOnError(presenter)).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        ((PaidView) PaidPresenterMoneyTree.viewOnComplete(presenter)).hideLoading();
    }
}
