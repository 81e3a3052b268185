package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.blankj.utilcode.util.DeviceUtils;

public class DeviceInfoUtil {

    /**
     * An id that stays the same for this device, sent with every request.
     */
    public static String getUniqueId(Context context) {
        // The context argument is ignored; the id comes from DeviceUtils alone.
        return DeviceUtils.getUniqueDeviceId();
    }

    public static void openWifiSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // Required when the context is not an activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
