package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

public class BatteryStatusReceiver extends BroadcastReceiver {
    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;
    
    public BatteryStatusReceiver(final InputPhoneCodeActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }
    
    public void onReceive(final Context context, final Intent intent) {
        // Only BATTERY_CHANGED is handled; any other action leaves the activity untouched.
        if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
            // A missing level extra gives 0, and the level is stored through setElapsedSeconds.
            InputPhoneCodeActivityMoneyTreeMoneyTree.setElapsedSeconds(this.activity, intent.getIntExtra("level", 0));
            // A missing status extra defaults to 1 and takes the case 1 branch.
            final int intExtra = intent.getIntExtra("status", 1);
            switch (intExtra) {
                // Codes follow BatteryManager: 2 charging, 3 discharging, 4 not charging, 5 full.
                // Any other value returns with the label unchanged.
                default:
                    if (intExtra != 5) {
                        return;
                    }
                    InputPhoneCodeActivityMoneyTreeMoneyTree.setCaptchaId(this.activity, "充满电");
                    break;
                case 4:
                    InputPhoneCodeActivityMoneyTreeMoneyTree.setCaptchaId(this.activity, "未充电");
                    break;
                case 3:
                    InputPhoneCodeActivityMoneyTreeMoneyTree.setCaptchaId(this.activity, "放电状态");
                    break;
                case 2:
                    InputPhoneCodeActivityMoneyTreeMoneyTree.setCaptchaId(this.activity, "充电状态");
                    break;
                case 1:
                    InputPhoneCodeActivityMoneyTreeMoneyTree.setCaptchaId(this.activity, "未知道状态");
                    break;
            }
        }
    }
}
