/*
 * Handles the help-URL response for the home page presenter by reading the body as text, logging
 * it and branching on the JSON "code" field. On "100200" the whole body is parsed with Gson and
 * its data is handed to the presenter's view. On "100401" the shared unauthorized handler runs,
 * and any other code shows the server "message" as a toast. Subscribe, error and complete only
 * call the base observer.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.HelpUrlEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.HomePagePresenterMoneyTree;

import org.json.JSONObject;

public class HomeHelpUrlObserver extends BaseResponseObserver<HttpResponseBody> {

    public final HomePagePresenterMoneyTree presenter;
    public final Context context;

    public HomeHelpUrlObserver(HomePagePresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

        super.onSubscribe(d);

    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            String result = responseBody.string();
            LogUtil.log(HomePagePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                HelpUrlEntityMoneyTree helpUrlEntity = new Gson().fromJson(result, HelpUrlEntityMoneyTree.class);
                HomePagePresenterMoneyTree.getView(presenter).setHelpUrl(helpUrlEntity.getData());
            } else if (code.equals("100401")) {
                CommonUtil.handleUnauthorized(context);
            } else {
                String message = jsonObject.getString("message");
                ToastUtil.show(message);

            }

        } catch (Exception e) {
            // A parse failure, including a missing "code" or "message" key, is only logged, so the
            // view gets no update.
            LogUtil.log(HomePagePresenterMoneyTree.getTag(), e.toString());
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
