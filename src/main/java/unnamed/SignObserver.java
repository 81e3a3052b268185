/*
 * Observes the HTTP response for the sign screen and maps its JSON "code" to UI actions, showing a
 * loading view for the request's lifetime. Loading is shown on subscribe and hidden when a
 * response, an error or completion arrives, so hideLoading may run more than once. For "100200"
 * the reply is parsed and its data is passed to onPushData. For "100401" login is opened. For any
 * other code the "message" is toasted. Each of the three branches dismisses the activity's wait
 * dialog before acting.
 */
package unnamed;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.PushEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.SignActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.presenter.SignPresenterMoneyTree;

import org.json.JSONObject;

public class SignObserver extends BaseResponseObserver<HttpResponseBody>
{
    public final SignPresenterMoneyTree presenter;
    public final SignActivityMoneyTreeMoneyTree activity;

    public SignObserver(final SignPresenterMoneyTree presenter, final SignActivityMoneyTreeMoneyTree activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(final Disposable d)
    {
        super.onSubscribe(d);
        SignPresenterMoneyTree.getView(presenter).showLoading();
    }

    @Override
    public void onNext(final HttpResponseBody responseBody)
    {
        // Loading is hidden before parsing, so a reply that later fails to parse still clears the
        // loading view.
        SignPresenterMoneyTree.getView(presenter).hideLoading();
        try
        {
            String result = responseBody.string();
            LogUtil.logLong(SignPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200"))
            {
                activity.dismissWaitDialog();
                Gson gson = new Gson();
                // The whole raw reply is parsed into the entity, and only its getData() part is
                // handed to the view.
                PushEntityMoneyTree push = gson.fromJson(result, PushEntityMoneyTree.class);
                SignPresenterMoneyTree.getView(presenter).onPushData(push.getData());
            } else if (code.equals("100401"))
            {
                activity.dismissWaitDialog();
                LoginNavigator.startLogin(activity);
            } else
            {
                activity.dismissWaitDialog();
                String message = jsonObject.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e)
        {
            // Exceptions are only logged. A throw before one of the branches runs, such as from a
            // missing "code", skips dismissWaitDialog.
            LogUtil.logLong(SignPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(final Throwable e)
    {
        super.onError(e);
        // super.onError runs first, then the loading view is hidden.
        SignPresenterMoneyTree.getView(presenter).hideLoading();
    }

    @Override
    public void onComplete()
    {
        super.onComplete();
        SignPresenterMoneyTree.getView(presenter).hideLoading();
    }
}
