package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import org.json.JSONObject;

/**
 * A page of a list screen (products or the borrower's loans), parsed as {@code type} and handed to
 * the screen's own list method; the view gets null when the page is refused, so its spinners stop.
 */
public class ListPageObserver<E> extends BaseResponseObserver<HttpResponseBody> {
    /** The screen's list method. */
    public interface Page<E> {
        void show(E page);
    }

    public final BasePresenterMoneyTree<?> presenter;
    public final Class<E> type;
    public final Page<E> page;
    public final Context context;

    public ListPageObserver(BasePresenterMoneyTree<?> presenter, Class<E> type, Page<E> page, Context context) {
        this.presenter = presenter;
        this.type = type;
        this.page = page;
        this.context = context;
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            String result = responseBody.string();
            // The log tag is the presenter's class name, so one observer can serve several
            // screens.
            LogUtil.log(presenter.getClass().getSimpleName(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                // The whole body is parsed as type, and absent fields stay at their defaults.
                page.show(new Gson().fromJson(result, type));
            } else {
                // Null goes out before login or the toast, so both refusal paths end the loading
                // state.
                page.show(null);
                if (code.equals("100401")) {
                    CommonUtil.navigateToLogin(context);
                } else {
                    // A missing "message" throws only after page.show(null) has run.
                    ToastUtil.show(jsonObject.getString("message"));
                }
            }
        } catch (Exception e) {
            // Bad JSON or a missing "code" skips page.show entirely.
            LogUtil.log(presenter.getClass().getSimpleName(), e.toString());
        }
    }
}
