package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.PendingPagePresenterMoneyTree;

import org.json.JSONObject;

/**
 * A page of the borrower's loans (submitInfo); the view gets null when the page is refused, so its
 * spinners stop.
 */
public class PendingListObserver extends BaseResponseObserver<HttpResponseBody> {
    public final PendingPagePresenterMoneyTree presenter;
    public final Context context;

    public PendingListObserver(PendingPagePresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            String result = responseBody.string();
            LogUtil.log(PendingPagePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                PendingPagePresenterMoneyTree.getView(presenter).showPendingRepay(new Gson().fromJson(result, PendingAndRepayEntityMoneyTree.class));
            } else {
                PendingPagePresenterMoneyTree.getView(presenter).showPendingRepay(null);
                if (code.equals("100401")) {
                    DateFormatter.navigateToLogin(context);
                } else {
                    ToastUtil.show(jsonObject.getString("message"));
                }
            }
        } catch (Exception e) {
            LogUtil.log(PendingPagePresenterMoneyTree.getTag(), e.toString());
        }
    }
}
