/*
 * When any activity is destroyed while a toast exists, this hides that activity's window decor and
 * cancels the toast; with no toast it does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.Utils;

public final class ActivityDestroyCleaner extends Utils.ActivityLifecycleCallbacks {
    @Override
    public void onActivityDestroyed(Activity activity) {
        if(ToastUtil.getToast()==null){
            return;
        }
        activity.getWindow().getDecorView().setVisibility(View.GONE);
        ToastUtil.getToast().cancel();
    }
}
