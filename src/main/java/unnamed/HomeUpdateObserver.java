/*
 * Observes the home page's HTTP response and turns the server's JSON reply into UI actions. The
 * body is read as text and logged. Its "code" field then picks one path: "100200" shows an update
 * dialog, "100401" opens login, and any other code shows the server's "message" as a toast. The
 * subscribe, error and complete callbacks only delegate to BaseResponseObserver.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.UpDateAppEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.HomePagePresenterMoneyTree;

import org.json.JSONObject;

public class HomeUpdateObserver extends BaseResponseObserver<HttpResponseBody>
{
    public final HomePagePresenterMoneyTree presenter;
    public final Context context;

    public HomeUpdateObserver(final HomePagePresenterMoneyTree presenter, final Context context)
    {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(final Disposable d)
    {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(final HttpResponseBody responseBody)
    {
        try
        {
            String result = responseBody.string();
            LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            // getString throws if "code" is absent; that JSONException lands in the catch below.
            String code = jsonObject.getString("code");
            if (code.equals("100200"))
            {
                Gson gson = new Gson();
                // The whole raw reply, not just one field, is deserialized into the update entity.
                UpDateAppEntityMoneyTree updateApp = gson.fromJson(result, UpDateAppEntityMoneyTree.class);
                HomePagePresenterMoneyTree.getView(presenter).showUpdateDialog(updateApp);
            } else if (code.equals("100401"))
            {
                LoginNavigator.startLogin(context);
            } else
            {
                // A reply without "message" throws here, so no toast is shown and only the log
                // line appears.
                String message = jsonObject.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e)
        {
            // Every failure in reading, parsing or dispatching ends here and is only logged, with
            // no toast or dialog.
            LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(final Throwable e)
    {
        super.onError(e);
    }

    @Override
    public void onComplete()
    {
        super.onComplete();
    }
}
