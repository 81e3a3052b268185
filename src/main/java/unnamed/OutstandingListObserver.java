package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.OutstandingPresenterMoneyTree;

import org.json.JSONObject;

/**
 * A page of the borrower's loans (submitInfo); the view gets null when the page is refused, so its
 * spinners stop.
 */
public class OutstandingListObserver extends BaseResponseObserver<HttpResponseBody> {
    public final OutstandingPresenterMoneyTree presenter;
    public final Context context;

    public OutstandingListObserver(OutstandingPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            String result = responseBody.string();
            LogUtil.log(OutstandingPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                OutstandingPresenterMoneyTree.getView(presenter).showPendingAndRepay(new Gson().fromJson(result, PendingAndRepayEntityMoneyTree.class));
            } else {
                OutstandingPresenterMoneyTree.getView(presenter).showPendingAndRepay(null);
                if (code.equals("100401")) {
                    DateFormatter.navigateToLogin(context);
                } else {
                    ToastUtil.show(jsonObject.getString("message"));
                }
            }
        } catch (Exception e) {
            LogUtil.log(OutstandingPresenterMoneyTree.getTag(), e.toString());
        }
    }
}
