package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.AppPresenterMoneyTree;

import org.json.JSONObject;

/**
 * A page of the borrower's loans (submitInfo); the view gets null when the page is refused, so its
 * spinners stop.
 */
public class ParamsObserver extends BaseResponseObserver<HttpResponseBody> {
    public final AppPresenterMoneyTree presenter;
    public final Context context;

    public ParamsObserver(AppPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            String result = responseBody.string();
            LogUtil.log(AppPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                AppPresenterMoneyTree.getView(presenter).showPendingAndRepay(new Gson().fromJson(result, PendingAndRepayEntityMoneyTree.class));
            } else {
                AppPresenterMoneyTree.getView(presenter).showPendingAndRepay(null);
                if (code.equals("100401")) {
                    DateFormatter.navigateToLogin(context);
                } else {
                    ToastUtil.show(jsonObject.getString("message"));
                }
            }
        } catch (Exception e) {
            LogUtil.log(AppPresenterMoneyTree.getTag(), e.toString());
        }
    }
}
