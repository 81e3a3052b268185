/*
 * Listens for battery-changed broadcasts and pushes the charge level and a Chinese status label
 * into the sign activity through its static setters; any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.lormelin.moneytree.ui.activity.SignActivityMoneyTreeMoneyTree;

public class BatteryReceiver extends BroadcastReceiver {
    public final SignActivityMoneyTreeMoneyTree activity;

    public BatteryReceiver(SignActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Calling equals on the constant keeps a null action from throwing.
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            // A broadcast without a level extra records 0.
            SignActivityMoneyTreeMoneyTree.setBatteryPower(activity, intent.getIntExtra("level", 0));
            // A missing status extra defaults to unknown, so it lands in the last case.
            int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
            // A status code outside these five leaves the stored status unchanged, because there
            // is no default branch.
            switch (status) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    SignActivityMoneyTreeMoneyTree.setBatteryStatus(activity, "充电状态");
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    SignActivityMoneyTreeMoneyTree.setBatteryStatus(activity, "放电状态");
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    SignActivityMoneyTreeMoneyTree.setBatteryStatus(activity, "未充电");
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    SignActivityMoneyTreeMoneyTree.setBatteryStatus(activity, "充满电");
                    break;
                case BatteryManager.BATTERY_STATUS_UNKNOWN:
                    SignActivityMoneyTreeMoneyTree.setBatteryStatus(activity, "未状态");
                    break;
            }
        }
    }
}
