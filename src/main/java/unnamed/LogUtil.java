/*
 * Writes long messages to Logcat in chunks of at most maxLength characters. Nothing is written
 * unless enabled is true. Chunk tags are the given tag plus "--" and the chunk number, so the
 * pieces can be put back together in order.
 */
package unnamed;

import android.util.Log;

/**
 * 日志信息分段打印
 */
public class LogUtil {

    /**
     * Off by default, so every logging method here returns at once until something sets this to
     * true.
     */
    public static boolean enabled = false;
    /**
     * Chunk size in characters.
     */
    public static int maxLength = 3000;

    public static void logLong(String tag, String msg) {
        if (!enabled) {
            return;
        }
        // A null msg throws NullPointerException here when logging is enabled.
        int strLength = msg.length();
        int start = 0;
        int end = maxLength;
        // At most 100 chunks are written, so text past 100 × maxLength (300000 characters at the
        // default) is dropped.
        for (int i = 0; i < 100; i++) {
            //剩下的文本还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                Log.e(tag + "--" + i, msg.substring(start, end));
                start = end;
                end = end + maxLength;
            } else {
                Log.e(tag + "--" + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Splits and tags messages exactly like logLong, also at error level.
     */
    public static void logLongError(String tag, String msg) {
        if (!enabled) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = maxLength;
        for (int i = 0; i < 100; i++) {
            //剩下的文本还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                Log.e(tag + "--" + i, msg.substring(start, end));
                start = end;
                end = end + maxLength;
            } else {
                Log.e(tag + "--" + i, msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * The short names the rest of the code uses; each logs like logLong.
     */
    public static void log(String tag, String msg) {
        logLong(tag, msg);
    }

    public static void debug(String tag, String msg) {
        logLong(tag, msg);
    }

    public static void d(String tag, String msg) {
        logLong(tag, msg);
    }
}
