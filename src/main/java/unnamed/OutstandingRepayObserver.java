package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.OutstandingPresenterMoneyTree;

import org.json.JSONObject;

/**
 * The repay check of an outstanding loan (checkRepay): on 100200 the view opens the repayment page
 * or the returned URL; loading shows until the reply.
 */
public class OutstandingRepayObserver extends BaseResponseObserver<HttpResponseBody> {
    public final OutstandingPresenterMoneyTree presenter;
    public final Context context;

    public OutstandingRepayObserver(OutstandingPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        OutstandingPresenterMoneyTree.getView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        OutstandingPresenterMoneyTree.getView(presenter).hideLoading();
        try {
            String result = responseBody.string();
            LogUtil.log(OutstandingPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                OutstandingPresenterMoneyTree.getView(presenter).showCheckRepay(new Gson().fromJson(result, CheckRepayEntityMoneyTree.class));
            } else if (code.equals("100401")) {
                DateFormatter.handleUnauthorized(context);
            } else {
                ToastUtil.show(jsonObject.getString("message"));
            }
        } catch (Exception e) {
            LogUtil.log(OutstandingPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        OutstandingPresenterMoneyTree.getView(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        OutstandingPresenterMoneyTree.getView(presenter).hideLoading();
    }
}
