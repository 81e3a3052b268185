/*
 * Handles the bank-transfer HTTP response by reading the body as text, logging it and branching on
 * its JSON "code". The success code parses the whole body with Gson and passes the repayment data
 * to the presenter's attached view. Code 100401 goes to the unauthorized handler with the stored
 * context, and any other code shows the "message" field as a toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.RepaymentEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.BankTransferPresenterMoneyTree;

import org.json.JSONObject;

public class BankTransferObserver extends BaseResponseObserver<HttpResponseBody> {

  public final BankTransferPresenterMoneyTree presenter;

  public final Context context;

  public BankTransferObserver(BankTransferPresenterMoneyTree presenter, Context context) {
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
      // The body is read once as a string; the same text feeds both JSONObject and Gson.
      result = responseBody.string();
      LogUtil.logLong(BankTransferPresenterMoneyTree.getTag(), "result = " + result);
      JSONObject jsonObject = new JSONObject(result);
      // getString throws if "code" is absent; the catch below then only logs, so the user sees
      // nothing.
      String strcode = jsonObject.getString("code");
      if (strcode.equals("100200")) {
        RepaymentEntityMoneyTree repaymentEntityMoneyTree = new Gson().fromJson(result, RepaymentEntityMoneyTree.class);
        BankTransferPresenterMoneyTree.getAttachedView(presenter).onBankTransferLoaded(repaymentEntityMoneyTree.getData());
      } else if (strcode.equals("100401")) {
        CommonUtil.handleUnauthorized(context);
      } else {
        String stringExtra = jsonObject.getString("message");
        ToastUtil.show(stringExtra);
      }
    } catch (Exception e) {
      // Any failure in reading, parsing or dispatch ends here with just a log line.
      LogUtil.logLong(BankTransferPresenterMoneyTree.getTag(), e.toString());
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
