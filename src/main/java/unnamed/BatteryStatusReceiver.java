/*
 * Receives battery-change broadcasts and copies the charge level and a status label into the
 * input-phone-code activity through its static setters; other actions are ignored. The level is
 * stored before the status is examined, so it is updated even when the status is one the switch
 * does not label.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

public class BatteryStatusReceiver extends BroadcastReceiver {
    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;
    
    public BatteryStatusReceiver(final InputPhoneCodeActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }
    
    public void onReceive(final Context context, final Intent intent) {
        // Comparing from the constant side lets a null action fail the test instead of throwing.
        if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
            // A missing level extra gives 0.
            InputPhoneCodeActivityMoneyTreeMoneyTree.setBatteryLevel(this.activity, intent.getIntExtra("level", 0));
            // A missing status extra defaults to unknown and takes that branch.
            final int intExtra = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
            switch (intExtra) {
                // Although written first, default only runs for values no case matches. Of those,
                // only BATTERY_STATUS_FULL gets a label, and any other unlisted status returns
                // with the previous label left in place.
                default:
                    if (intExtra != BatteryManager.BATTERY_STATUS_FULL) {
                        return;
                    }
                    InputPhoneCodeActivityMoneyTreeMoneyTree.setBatteryStatus(this.activity, "充满电");
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    InputPhoneCodeActivityMoneyTreeMoneyTree.setBatteryStatus(this.activity, "未充电");
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    InputPhoneCodeActivityMoneyTreeMoneyTree.setBatteryStatus(this.activity, "放电状态");
                    break;
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    InputPhoneCodeActivityMoneyTreeMoneyTree.setBatteryStatus(this.activity, "充电状态");
                    break;
                case BatteryManager.BATTERY_STATUS_UNKNOWN:
                    InputPhoneCodeActivityMoneyTreeMoneyTree.setBatteryStatus(this.activity, "未知道状态");
                    break;
            }
        }
    }
}
