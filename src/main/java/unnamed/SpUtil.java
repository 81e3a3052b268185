/*
 * Static wrappers that forward each read or write to AppPreferences, so both classes see the same
 * stored values.
 */
package unnamed;

import android.content.Context;

/**
 * The main screen's view of the values kept by {@link AppPreferences} (the same store).
 */
public class SpUtil {

    public static String getToken(Context context) {
        return AppPreferences.getToken(context);
    }

    public static String getPhone(Context context) {
        // Reads the "phone" key directly from the shared preferences and gives an empty string
        // when none is saved.
        return AppPreferences.prefs(context).getString("phone", "");
    }

    public static void setMenuFlag(Context context, boolean flag) {
        AppPreferences.saveFlag(context, flag);
    }

    public static boolean isShowGuide(Context context) {
        return AppPreferences.shouldCheckExposure(context);
    }

    public static void setShowGuide(Context context, boolean show) {
        AppPreferences.setCheckExposure(context, show);
    }
}
