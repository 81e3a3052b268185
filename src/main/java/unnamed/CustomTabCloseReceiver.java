/*
 * Broadcast receiver that finishes the activity it was built with on any broadcast delivered to
 * it, without looking at the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.CustomTabActivity;

public class CustomTabCloseReceiver extends BroadcastReceiver {
    public final CustomTabActivity activity;

    public CustomTabCloseReceiver(CustomTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
