/*
 * Handles the help-URL HTTP response by reading the body as text, logging it and branching on its
 * JSON "code". The success code parses the body with Gson and passes the help URL data to the
 * profile view. Code 100401 goes to the unauthorized handler with the stored context, and other
 * codes toast the "message" field.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.HelpUrlEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.ProfilePresenterMoneyTree;

import org.json.JSONObject;

public class ProfileHelpUrlObserver extends BaseResponseObserver<HttpResponseBody> {

  public final ProfilePresenterMoneyTree presenter;

  public final Context context;

  public ProfileHelpUrlObserver(ProfilePresenterMoneyTree presenter, Context context) {
    this.presenter = presenter;
    this.context = context;
  }

  @Override
  public void onSubscribe(Disposable d) {
    super.onSubscribe(d);
  }

  @Override
  public void onNext(HttpResponseBody responseBody) {
    String result = "";
    try {
      // The text is read once and reused for JSONObject and Gson.
      result = responseBody.string();
      LogUtil.logLong(ProfilePresenterMoneyTree.getClassName(), "result = " + result);
      JSONObject jsonObject = new JSONObject(result);
      // A missing "code" throws and is only logged below.
      String code = jsonObject.getString("code");
      if (code.equals("100200")) {
        HelpUrlEntityMoneyTree helpUrlEntityMoneyTree = new Gson().fromJson(result, HelpUrlEntityMoneyTree.class);
        ProfilePresenterMoneyTree.getAttachedView(presenter).showHelpUrl(helpUrlEntityMoneyTree.getData());
      } else if (code.equals("100401")) {
        CommonUtil.handleUnauthorized(context);
      } else {
        String stringExtra = jsonObject.getString("message");
        ToastUtil.show(stringExtra);
      }
    } catch (Exception e) {
      // Any exception from reading, parsing or dispatch is logged and not shown to the user.
      LogUtil.logLong(ProfilePresenterMoneyTree.getClassName(), e.toString());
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
