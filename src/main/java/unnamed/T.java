package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.CustomTabActivity;

public class T extends BroadcastReceiver {
    public final CustomTabActivity a;

    public T(CustomTabActivity activity) {
        this.a = activity;
    }

    /**
     * Any broadcast this receiver gets finishes the activity; the intent is not inspected.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        a.finish();
    }
}
