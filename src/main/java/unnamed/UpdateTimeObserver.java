/*
 * Handles the response of the update-time report for the home page. Only when the JSON "code" is
 * "100200" does it store the current time as the last update time. Any other code leaves the
 * stored time as it was. Read and parse errors print a stack trace and change nothing.
 */
package unnamed;

import android.content.Context;

import com.lormelin.moneytree.ui.presenter.HomePagePresenterMoneyTree;

import org.json.JSONObject;

public class UpdateTimeObserver extends BaseResponseObserver<HttpResponseBody> {

    public final HomePagePresenterMoneyTree presenter;
    public final Context context;

    public UpdateTimeObserver(HomePagePresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Lifecycle calls are passed unchanged to BaseResponseObserver.
        super.onSubscribe(d);
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            String result = responseBody.string();
            LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonResponse = new JSONObject(result);
            String code = jsonResponse.getString("code");
            if (code.equals("100200")) {
                //成功
                // 成功后再更新存储的时间
                AppPreferences.saveUpdateTime(context, System.currentTimeMillis());
            }
        } catch (Exception e) {
            // Any failure here, including a missing "code" field, leaves the stored time
            // unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }
}
