/*
 * Handles the server's reply to a bind-card request and drives the presenter's view through it. A
 * loading indicator is shown on subscribe and hidden on every later signal: item, error or
 * completion. The body is read as a string, logged and parsed as JSON, and its code field picks
 * the action. On success the authorization URL goes to the view and the returned reference is
 * saved through AppPreferences with the context.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.AddBindCardEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.BankInfoPresenterMoneyTree;

import org.json.JSONObject;

public class BankBindCardObserver extends BaseObserver<HttpResponseBody> {
    public final BankInfoPresenterMoneyTree bankInfoPresenter;
    public final Context context;

    public BankBindCardObserver(BankInfoPresenterMoneyTree bankInfoPresenter, Context context) {
        this.bankInfoPresenter = bankInfoPresenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        BankInfoPresenterMoneyTree.getView(bankInfoPresenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody apiResult) {
        try {
            // The indicator is hidden before parsing, so it disappears even when parsing throws
            // and the catch only logs.
            BankInfoPresenterMoneyTree.getView(bankInfoPresenter).hideLoading();
            String result = apiResult.string();
            LogUtil.logLong(BankInfoPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            // Both keys must be present: JSONObject.getString throws when either is missing, and
            // the catch below then only logs, even for a success code.
            String code = jsonObject.getString("code");
            String message = jsonObject.getString("message");
            // 100200 is the success path, 100401 sends the user to login and 100400 shows the
            // server's message; any other code has no effect beyond the indicator already hidden.
            if (code.equals("100200")) {
                AddBindCardEntityMoneyTree entityMoneyTree = new Gson().fromJson(result, AddBindCardEntityMoneyTree.class);
                BankInfoPresenterMoneyTree.getView(bankInfoPresenter).showCode(entityMoneyTree.getData().getAuthorizationUrl());
                AppPreferences.startBindCard(context, entityMoneyTree.getData().getReference());
            } else if (code.equals("100401")) {
                CommonUtil.navigateToLogin(context);
            } else if (code.equals("100400")) {
                ToastUtil.showToast(message);
            }
        } catch (Exception e) {
            LogUtil.logLong(BankInfoPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        BankInfoPresenterMoneyTree.getView(bankInfoPresenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        BankInfoPresenterMoneyTree.getView(bankInfoPresenter).hideLoading();
    }
}
