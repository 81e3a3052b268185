/*
 * Observer for the contact address list request; it shows no loading state, and its subscribe,
 * error and complete handlers only defer to the base observer. onNext branches on the body's
 * "code" field: "100200" parses the body and hands its data list to the presenter's view, "100401"
 * navigates to login, and any other code shows the "message" field as a toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.AddressEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.ContactPresenterMoneyTree;

import org.json.JSONObject;

public class ContactAddressCallback extends BaseResponseObserver<HttpResponseBody> {

    public final ContactPresenterMoneyTree presenter;
    public final Context context;

    public ContactAddressCallback(ContactPresenterMoneyTree contactPresenter, Context context) {
        this.presenter = contactPresenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(HttpResponseBody httpResponseBody) {
        try {
            String result = httpResponseBody.string();
            LogUtil.debug(ContactPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                AddressEntityMoneyTree addressEntity = new Gson().fromJson(result, AddressEntityMoneyTree.class);
                ContactPresenterMoneyTree.getView(presenter).onAddressList(addressEntity.getData());
            } else if (code.equals("100401")) {
                CommonUtil.navigateToLogin(context);
            } else {
                String message = jsonObject.getString("message");
                ToastUtil.showToast(message);
            }
        } catch (Exception e) {
            // Parse errors, a missing "code" or "message" field and exceptions thrown by the view
            // callback all end here and are only logged, leaving the view without an address list.
            LogUtil.debug(ContactPresenterMoneyTree.getTag(), e.toString());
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
