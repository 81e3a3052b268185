package unnamed;

import android.app.Activity;

import com.gyf.immersionbar.NotchUtils;

/**
 * ImmersionBar's NotchUtils (served) under the name ImmersionBarDelegate uses.
 */
public class NotchHelper {

    public static boolean hasNotchScreen(Activity activity) {
        return NotchUtils.hasNotchScreen(activity);
    }

    public static int getNotchHeight(Activity activity) {
        return NotchUtils.getNotchHeight(activity);
    }
}
