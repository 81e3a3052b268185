package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;

import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: amount and date text, the double-tap guard, images for upload, the
 * "signed out" jump to login, and opening a download link.
 */
public class CommonUtil {

    /**
     * Taps closer together than this count as one.
     */
    public static final long FAST_CLICK_DELAY = 500;
    /**
     * One value shared by every guarded button, so a tap on one screen can swallow a quick tap on
     * another.
     */
    public static long lastClickTime;

    /**
     * True when the previous tap was less than FAST_CLICK_DELAY ago; the caller then ignores this
     * one. Every call records its time.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // On the first call lastClickTime is 0, so the tap is never judged too fast.
        boolean fast = now - lastClickTime < FAST_CLICK_DELAY;
        // Updated for rejected taps too, so tapping every 300 ms keeps every tap after the first
        // rejected.
        lastClickTime = now;
        return fast;
    }

    public static boolean needHandler() {
        return isFastClick();
    }

    /**
     * An amount with thousands separators and at most two decimals: "12500" gives "12,500",
     * "1234.5" gives "1,234.5".
     */
    public static String format(String amount) {
        // ENGLISH symbols keep the comma and point fixed whatever the device locale. Rounding is
        // HALF_EVEN: "2.345" gives "2.34". Text that is not a number throws NumberFormatException.
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
                .format(new BigDecimal(amount));
    }

    public static String formatAmount(String amount) {
        return format(amount);
    }

    /**
     * The amount text for the salary field.
     */
    public static String format(String amount, EditText editText) {
        return format(amount);
    }

    /**
     * A date the server sends as milliseconds since 1970, as day/month/year ("05/03/2026"), the
     * style 11 every caller asks for. A missing date gives "".
     */
    public static String format(String date, int style) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // parseLong throws on text that is not a number, and the device time zone decides which
        // day is shown.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date(Long.parseLong(date)));
    }

    public static String formatDate(String date, int style) {
        return format(date, style);
    }

    /**
     * a / b rounded half up to the given number of decimals.
     */
    public static double divide(double a, double b, int scale) {
        // new BigDecimal takes the exact binary value: divide(1, 3, 2) gives 0.33. A b of 0 throws
        // ArithmeticException.
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering the quality until it fits in maxKb (or the quality
     * reaches 10).
     */
    public static Bitmap compress(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Whole kilobytes only: 1100 bytes counts as 1 KB. There are at most 9 retries, from
        // quality 100 down to 10.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // The result is decoded again, so its size in memory is unchanged; only the JPEG losses
        // remain.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The bitmap as JPEG in Base64 on one line, as the upload sends it.
     */
    public static String encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Always encoded at quality 100, whatever quality compress reached.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        BaseActivityMoneyTree.setStatusBarColor(activity, colorRes);
    }

    // 登录失效: each of these opens the login screen
    public static void navigateToLogin(Context context) {
        LoginNavigator.goToLogin(context);
    }

    public static void handleUnauthorized(Context context) {
        LoginNavigator.goToLogin(context);
    }

    public static void handleLoginExpired(Context context) {
        LoginNavigator.goToLogin(context);
    }

    public static void toLogin(Context context) {
        LoginNavigator.goToLogin(context);
    }

    public static void handleLogout(Context context) {
        LoginNavigator.goToLogin(context);
    }

    public static void onTokenExpired(Context context) {
        LoginNavigator.goToLogin(context);
    }

    public static void onLoginExpired(Context context) {
        LoginNavigator.goToLogin(context);
    }

    /**
     * Opens the address (the new version's download) in the browser.
     */
    public static void openDownloadUrl(String url, Activity activity) {
        // Throws ActivityNotFoundException when no app can open the address.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
