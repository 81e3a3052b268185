/*
 * Handles the sign screen's notice response by reading the body as text and branching on the JSON
 * "code" field. For "100200" it shows the notice data through the presenter's view. For "100401"
 * it navigates to login, and for any other code it shows the "message" field as a toast. Any
 * exception while reading or parsing is logged under the presenter's tag and swallowed.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.SignNoticeEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.SignPresenterMoneyTree;

import org.json.JSONObject;

public class SignNoticeObserver extends BaseResponseObserver<HttpResponseBody> {

   public final SignPresenterMoneyTree presenter;
   public final Context context;

   public SignNoticeObserver(SignPresenterMoneyTree presenter, Context context) {
      this.presenter = presenter;
      this.context = context;
   }

   @Override
   public void onSubscribe(Disposable d) {
      super.onSubscribe(d);
   }

   @Override
   public void onNext(HttpResponseBody value) {
      try {
         String send = value.string();
         JSONObject object = new JSONObject(send);
         String code = object.getString("code");
         if (code.equals("100200")) {
            // The whole response text, not only its "data" field, is mapped to the entity, and the
            // entity's data part is what reaches the view.
            SignNoticeEntityMoneyTree noticeEntity = new Gson().fromJson(send, SignNoticeEntityMoneyTree.class);

            SignPresenterMoneyTree.getView(presenter).showNotice(noticeEntity.getData());
         } else if (code.equals("100401")) {
            LoginNavigator.goToLogin(context);
         } else {
            String message = object.getString("message");
            ToastUtil.show(message);
         }
      } catch (Exception e) {
         LogUtil.logLong(SignPresenterMoneyTree.getTag(), e.toString());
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
