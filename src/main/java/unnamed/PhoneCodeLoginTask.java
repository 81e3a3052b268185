/*
 * Collects device readings into a string map and submits the phone-code login supplement through
 * the activity's presenter. Screen size comes from the launching intent, battery level and status
 * from the activity, and the three acceleration axes from the shared accelerometer manager.
 */
package unnamed;

import com.lormelin.moneytree.entity.LoginEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

import java.util.HashMap;

public class PhoneCodeLoginTask implements Runnable {
    public final LoginEntityMoneyTree.DataBean loginBean;
    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;

    public PhoneCodeLoginTask(final InputPhoneCodeActivityMoneyTreeMoneyTree activity, final LoginEntityMoneyTree.DataBean loginBean) {
        this.activity = activity;
        this.loginBean = loginBean;
    }

    @Override
    public void run() {
        HashMap<String, String> deviceInfo = new HashMap<>();
        // getStringExtra gives null when the intent has no size extra, so this entry may be null.
        deviceInfo.put("size", activity.getIntent().getStringExtra("size"));
        // Numbers become strings by appending an empty string, since the map holds only strings.
        deviceInfo.put("batteryPower", InputPhoneCodeActivityMoneyTreeMoneyTree.getBatteryLevel(activity) + "");
        deviceInfo.put("batteryStatus", InputPhoneCodeActivityMoneyTreeMoneyTree.getBatteryStatus(activity) + "");
        deviceInfo.put("accelerationX", AccelerometerManager.getInstance().getX() + "");
        deviceInfo.put("accelerationY", AccelerometerManager.getInstance().getY() + "");
        deviceInfo.put("accelerationZ", AccelerometerManager.getInstance().getZ() + "");
        // Location is set on the presenter first, so it is in place when submitLoginSupply runs.
        InputPhoneCodeActivityMoneyTreeMoneyTree.getPresenter(activity).setLocation(InputPhoneCodeActivityMoneyTreeMoneyTree.getLatitude(activity), InputPhoneCodeActivityMoneyTreeMoneyTree.getLongitude(activity));
        InputPhoneCodeActivityMoneyTreeMoneyTree.getPresenter(activity).submitLoginSupply(activity, loginBean.getLoginFlag(), deviceInfo);
    }
}
