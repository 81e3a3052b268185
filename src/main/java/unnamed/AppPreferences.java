package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (one SharedPreferences file): the session token and user, the server
 * clock offset, and the flags the screens keep between launches.
 */
public class AppPreferences {

    /**
     * Changing this name points every read at a new file, so values stored by existing installs
     * are no longer seen.
     */
    public static final String PREFS_NAME = "moneytree";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background, but a read in this process right after it
        // already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    // 登录信息: empty when signed out
    public static String getToken(Context context) {
        // An empty string when no token has been saved.
        return prefs(context).getString("token", "");
    }

    public static void saveToken(Context context, String token) {
        putString(context, "token", token);
    }

    /**
     * Writes the same "token" key as saveToken.
     */
    public static void setToken(Context context, String token) {
        saveToken(context, token);
    }

    /**
     * The token, as the web pages take it in their Authorization parameter.
     */
    public static String getAuthorization(Context context) {
        return getToken(context);
    }

    public static void saveUserId(Context context, String userId) {
        putString(context, "userId", userId);
    }

    public static void setUserInfo(Context context, String userId) {
        saveUserId(context, userId);
    }

    public static void savePhone(Context context, String phone) {
        putString(context, "phone", phone);
    }

    /**
     * Offset in ms between the server clock and this device, added to request timestamps; "0"
     * until one is saved.
     */
    public static String getTimeCut(Context context) {
        return prefs(context).getString("timeCut", "0");
    }

    /**
     * Stored as text under "timeCut"; for example, 1500 is read back as "1500".
     */
    public static void saveTimestamp(Context context, long timeCut) {
        putString(context, "timeCut", String.valueOf(timeCut));
    }

    public static void saveUpdateTime(Context context, long time) {
        // Stored as a long, unlike timeCut, so it must be read back with getLong.
        prefs(context).edit().putLong("updateTime", time).apply();
    }

    // 首次启动: true until the permission screen has been passed
    public static boolean isFirstLaunch(Context context) {
        // Defaults to true, so a fresh install counts as a first launch.
        return prefs(context).getBoolean("firstLaunch", true);
    }

    public static void setFirstLaunch(Context context, boolean firstLaunch) {
        putBoolean(context, "firstLaunch", firstLaunch);
    }

    public static void setPageFlag(Context context, String pageFlag) {
        putString(context, "pageFlag", pageFlag);
    }

    /**
     * The menu flag, cleared when a menu entry or the repayment screen is left.
     */
    public static void saveFlag(Context context, boolean flag) {
        putBoolean(context, "flag", flag);
    }

    public static void navigateBack(Context context, boolean flag) {
        saveFlag(context, flag);
    }

    public static String getRefreshFlag(Context context) {
        return prefs(context).getString("refreshFlag", "");
    }

    public static void saveRefreshFlag(Context context, String refreshFlag) {
        putString(context, "refreshFlag", refreshFlag);
    }

    public static boolean hasUnreadMessage(Context context) {
        // Defaults to false when nothing has been saved yet.
        return prefs(context).getBoolean("messageUnread", false);
    }

    public static void saveMessageUnread(Context context, boolean unread) {
        putBoolean(context, "messageUnread", unread);
    }

    public static boolean isHomeLoaded(Context context) {
        return prefs(context).getBoolean("homeLoaded", false);
    }

    public static void setHomeLoaded(Context context, boolean loaded) {
        putBoolean(context, "homeLoaded", loaded);
    }

    /**
     * Whether the first-product guide is still to be shown; true until it has been.
     */
    public static boolean shouldCheckExposure(Context context) {
        // The key is "showGuide" although the methods speak of exposure; keep the key, or the
        // stored flags are lost.
        return prefs(context).getBoolean("showGuide", true);
    }

    public static void setCheckExposure(Context context, boolean show) {
        putBoolean(context, "showGuide", show);
    }

    /**
     * "1" while a loan is being repaid.
     */
    public static String getLoanStatus(Context context) {
        // An empty string when nothing has been saved.
        return prefs(context).getString("loanStatus", "");
    }

    /**
     * The reference of the card binding under way; cleared (under each of its names) when it ends.
     */
    public static void startBindCard(Context context, String reference) {
        // startBindCard, saveBindCardInfo and setValue all write this same key.
        putString(context, "bindCardInfo", reference);
    }

    public static void saveBindCardInfo(Context context, String reference) {
        startBindCard(context, reference);
    }

    public static void setValue(Context context, String reference) {
        startBindCard(context, reference);
    }

    /**
     * Keeps the push token this device was given.
     */
    public static void sendToken(Context context, String pushToken) {
        // Only stores the token on the device; nothing is sent from here.
        putString(context, "pushToken", pushToken);
    }
}
