/*
 * Parses the home page banner response. The raw body is read as a string and logged, and its
 * "code" field decides the outcome. Code "100200" deserializes the whole body with Gson and hands
 * the banner data to the presenter's view. "100401" runs the login-expired handling, and any other
 * code shows the server's message as a toast. Any failure while reading or parsing, including a
 * missing code or message field, is only logged.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.BannerEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.HomePagePresenterMoneyTree;

import org.json.JSONObject;

public class HomeBannerObserver extends BaseResponseObserver<HttpResponseBody> {
    public final HomePagePresenterMoneyTree presenter;
    public final Context context;

    public HomeBannerObserver(HomePagePresenterMoneyTree presenter, Context context) {
        super();
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(HttpResponseBody value) {
        try {
            // A single string is reused for the log line, the JSONObject code check and the Gson
            // parse.
            String result = value.string();
            LogUtil.log(HomePagePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                Gson gson = new Gson();
                BannerEntityMoneyTree productEntity = gson.fromJson(result, BannerEntityMoneyTree.class);
                HomePagePresenterMoneyTree.getView(presenter).showBanners(productEntity.getData());
            } else if (code.equals("100401")) {
                CommonUtil.handleLoginExpired(context);
            } else {
                String message = jsonObject.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            LogUtil.log(HomePagePresenterMoneyTree.getTag(), e.toString());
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
