package unnamed;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts. Every name below shows the text (or string resource) the same way.
 */
public class ToastUtil {

    public static void show(CharSequence text) {
        // Always the short duration; no long variant exists here.
        ToastUtils.showShort(text);
    }

    public static void show(int resId) {
        ToastUtils.showShort(resId);
    }

    /**
     * The aliases below all end in show, so a change to show changes them all.
     */
    public static void showToast(String text) {
        show(text);
    }

    public static void moneyTreeShow(String text) {
        show(text);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    // The toast and its style as blankj's own runnables (ToastRunnable, CancelTask,
    // ActivityDestroyCleaner) keep them. show above goes through ToastUtils and sets none of it.

    private static Toast toast;

    /**
     * Null until setToast runs.
     */
    public static Toast getToast() {
        return toast;
    }

    public static void setToast(Toast toast) {
        ToastUtil.toast = toast;
    }

    public static void cancel() {
        // With no toast held, there is nothing to cancel.
        if (toast != null) {
            toast.cancel();
        }
    }

    // Nothing sets a style: the getters give the markers for "not set" (colour -16777217, else -1).

    public static int getMessageColor() {
        return -16777217;
    }

    public static int getMessageTextSize() {
        return -1;
    }

    public static int getGravity() {
        return -1;
    }

    public static int getXOffset() {
        return -1;
    }

    public static int getYOffset() {
        return -1;
    }

    /** Sets no background, so the message keeps the system's. */
    public static void applyMessageStyle(TextView messageView) {
    }

    /** Something shown that can be taken down. */
    public interface TaskHandle {
        void cancel();
    }

    public static class ToastFactory {
        /**
         * Context and duration go straight to Toast.makeText; duration is Toast.LENGTH_SHORT or
         * Toast.LENGTH_LONG.
         */
        public static Toast makeToast(Context context, CharSequence text, int duration) {
            return Toast.makeText(context, text, duration);
        }
    }
}
