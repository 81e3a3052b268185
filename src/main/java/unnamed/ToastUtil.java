package unnamed;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts. Every name below shows the text (or string resource) the same way.
 */
public class ToastUtil {

    public static void show(CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static void show(int resId) {
        ToastUtils.showShort(resId);
    }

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
}
