/*
 * Observer for a home-page user check request. It shows the view's loading indicator on subscribe
 * and hides it on the response, on error and on completion. The response body is read as text and
 * logged, and its code field picks the outcome. Success parses the whole body into a check-user
 * entity for the view. One failure code passes the message to the view, another sends the user to
 * login, and any other code is shown as a toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.HomePagePresenterMoneyTree;

import org.json.JSONObject;

public class HomeApplyObserver extends BaseObserver<ResponseBody> {
    public final HomePagePresenterMoneyTree presenter;
    public final String requestTag;
    public final Context context;

    public HomeApplyObserver(HomePagePresenterMoneyTree presenter, String requestTag, Context context) {
        this.presenter = presenter;
        this.requestTag = requestTag;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        HomePagePresenterMoneyTree.getView(presenter).showLoading();
    }

    @Override
    public void onNext(ResponseBody checkUserEntityResponseBody) {
        HomePagePresenterMoneyTree.getView(presenter).hideLoading();
        try {
            // The raw text is kept because it is parsed twice: once as a JSONObject for code and
            // message, and once by Gson into the entity.
            String result = checkUserEntityResponseBody.string();
            LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            // getString throws if code or message is missing. The catch below then only logs, and
            // the view gets no handleCheckUser call.
            String code = jsonObject.getString("code");
            String message = jsonObject.getString("message");
            if (code.equals("100200")) {
                CheckUserEntityMoneyTree checkUserEntity = new Gson().fromJson(result, CheckUserEntityMoneyTree.class);
                HomePagePresenterMoneyTree.getView(presenter).handleCheckUser(code, checkUserEntity, requestTag);
            } else if (code.equals("100400")) {
                // This branch passes message in the third argument, where the success branch
                // passes requestTag.
                HomePagePresenterMoneyTree.getView(presenter).handleCheckUser(code, null, message);
            } else if (code.equals("100401")) {
                LoginNavigator.toLogin(context);
            } else
                ToastUtil.showToast(message);
        } catch (Exception e) {
            // Read and parse failures are only logged; the loading indicator was already hidden
            // before the try.
            LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        HomePagePresenterMoneyTree.getView(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        HomePagePresenterMoneyTree.getView(presenter).hideLoading();
    }
}
