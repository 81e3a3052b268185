package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.PartPresenterMoneyTree;

import org.json.JSONObject;

/**
 * The partial repayment's check: CheckRepayCallback's work for the part presenter.
 */
public class RepayPartCheckObserver extends BaseResponseObserver<HttpResponseBody> {

    public final PartPresenterMoneyTree presenter;
    public final Context context;

    public RepayPartCheckObserver(PartPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        PartPresenterMoneyTree.getPartView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody httpResponseBody) {
        PartPresenterMoneyTree.getPartView(presenter).hideLoading();
        try {
            String result = httpResponseBody.string();
            LogUtil.log(PartPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                CheckRepayEntityMoneyTree entity = new Gson().fromJson(result, CheckRepayEntityMoneyTree.class);
                PartPresenterMoneyTree.getPartView(presenter).handleCheckRepay(entity);
            } else if (code.equals("100401")) {
                DateFormatter.navigateToLogin(context);
            } else {
                ToastUtil.show(jsonObject.getString("message"));
            }
        } catch (Exception e) {
            LogUtil.log(PartPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        PartPresenterMoneyTree.getPartView(presenter).hideLoading();
    }
}
