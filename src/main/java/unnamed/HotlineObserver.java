package unnamed;

import android.content.Context;

import com.lormelin.moneytree.ui.presenter.AboutUsPresenterMoneyTree;

/**
 * Handles the hotline response. Nothing calls loadHotline (the about-us data carries the hotline),
 * so the result is only logged.
 */
public class HotlineObserver extends BaseResponseObserver<HttpResponseBody> {
    public final AboutUsPresenterMoneyTree presenter;
    public final Context context;

    public HotlineObserver(AboutUsPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(HttpResponseBody body) {
        // The body is read only to log it, and nothing reaches the view.
        LogUtil.logLong(AboutUsPresenterMoneyTree.getTag(), "result = " + body.string());
    }
}
