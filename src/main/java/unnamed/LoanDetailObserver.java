/*
 * Observer that reads a response body as text, logs it, and branches on its JSON "code" field.
 * Code 100200 parses the whole text into ProductInfoEntityMoneyTree and hands its data to the
 * presenter's attached view. Code 100401 goes to CommonUtil.handleUnauthorized with the stored
 * context, and any other code shows the "message" field as a toast. The subscribe, error and
 * complete callbacks only defer to BaseResponseObserver.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.ProductInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.LoanDetailPresenterMoneyTree;

import org.json.JSONObject;

public class LoanDetailObserver extends BaseResponseObserver<HttpResponseBody> {

    public final LoanDetailPresenterMoneyTree presenter;
    public final Context context;

    public LoanDetailObserver(LoanDetailPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(HttpResponseBody value) {
        // Any exception, such as bad JSON or a missing code or message key, is only logged under
        // the presenter's tag and never reaches onError.
        try {
            String result = value.string();
            LogUtil.logLong(LoanDetailPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                ProductInfoEntityMoneyTree entity = new Gson().fromJson(result, ProductInfoEntityMoneyTree.class);

                LoanDetailPresenterMoneyTree.getAttachedView(presenter).showProductDetail(entity.getData());
            } else if (code.equals("100401")) {
                CommonUtil.handleUnauthorized(context);
            } else {
                String message = jsonObject.getString("message");

                ToastUtil.show(message);
            }
        } catch (Exception e) {
            LogUtil.logLong(LoanDetailPresenterMoneyTree.getTag(), e.toString());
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
