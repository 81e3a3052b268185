package unnamed;

import android.content.Context;

/**
 * The main screen's view of the values kept by {@link ActivityNavigator} (the same store).
 */
public class SpUtil {

    public static String getToken(Context context) {
        return ActivityNavigator.getToken(context);
    }

    public static String getPhone(Context context) {
        return ActivityNavigator.prefs(context).getString("phone", "");
    }

    public static void setMenuFlag(Context context, boolean flag) {
        ActivityNavigator.saveFlag(context, flag);
    }

    public static boolean isShowGuide(Context context) {
        return ActivityNavigator.shouldCheckExposure(context);
    }

    public static void setShowGuide(Context context, boolean show) {
        ActivityNavigator.setCheckExposure(context, show);
    }
}
