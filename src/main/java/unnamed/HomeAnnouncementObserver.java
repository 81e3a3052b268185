/*
 * Handles the home page announcement response by reading the body as text, logging it, and
 * branching on the JSON "code" field. For "100200" it parses the "data" field into an announcement
 * entity and shows it through the presenter's view. For "100401" it sends the user to login, and
 * for any other code it shows the "message" field as a toast. Any exception while reading or
 * parsing is logged under the presenter's tag and is not rethrown.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.AnnouncementEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.HomePagePresenterMoneyTree;

import org.json.JSONObject;

public class HomeAnnouncementObserver extends BaseResponseObserver<HttpResponseBody> {

   public final HomePagePresenterMoneyTree presenter;
   public final Context context;

   public HomeAnnouncementObserver(HomePagePresenterMoneyTree presenter, Context context) {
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
         LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), "获取公告result = " + send);
         JSONObject objectall = new JSONObject(send);
         // getString converts a numeric code to text, so both "100200" and 100200 in the JSON
         // match below.
         String code = objectall.getString("code");
         if (code.equals("100200")) {
            String data = objectall.getString("data");
            AnnouncementEntityMoneyTree jumpUrlEntity = new Gson().fromJson(data, AnnouncementEntityMoneyTree.class);
            HomePagePresenterMoneyTree.getView(presenter).showAnnouncement(jumpUrlEntity);
         } else if (code.equals("100401")) {
            LoginNavigator.goToLogin(context);
         } else {
            String message = objectall.getString("message");
            ToastUtil.show(message);
         }
      } catch (Exception e) {
         LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), e.toString());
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
