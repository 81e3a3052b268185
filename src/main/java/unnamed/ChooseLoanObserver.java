/*
 * Handles the HTTP response for a loan-limit request by reading the body as text, logging it and
 * branching on its JSON "code" field. Code 100200 parses the full body with Gson and hands its
 * data to the presenter's attached view. Code 100401 sends the user to login, and any other code
 * shows the "message" field as a toast. Any exception while reading or parsing is only logged, so
 * the view then gets no callback.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.LoanLimitEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.ChooseLoanPresenterMoneyTree;

import org.json.JSONObject;

public class ChooseLoanObserver extends BaseResponseObserver<HttpResponseBody> {

    public final ChooseLoanPresenterMoneyTree presenter;
    public final Context context;

    public ChooseLoanObserver(ChooseLoanPresenterMoneyTree presenter, Context context) {
        super();
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
    }

    @Override
    public void onNext(HttpResponseBody value) {
        try {
            String string = value.string();
            LogUtil.logLong(ChooseLoanPresenterMoneyTree.getTag(), "result = " + string);

            JSONObject object = new JSONObject(string);
            // getString throws when the field is missing, which lands in the catch below rather
            // than in any branch.
            String code = object.getString("code");

            if (code.equals("100200")) {
                Gson gson = new Gson();
                LoanLimitEntityMoneyTree entity = gson.fromJson(string, LoanLimitEntityMoneyTree.class);
                ChooseLoanPresenterMoneyTree.getAttachedView(presenter).onLoanLimit(entity.getData());

            } else if (code.equals("100401"))
                CommonUtil.navigateToLogin(context);
            else {
                String msg = object.getString("message");
                ToastUtil.moneyTreeShow(msg);
            }
        } catch (Exception e) {
            LogUtil.logLong(ChooseLoanPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }
}
