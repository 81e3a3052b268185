package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;

/**
 * Opens the login screen when the server answers "100401" (signed out); every name below does
 * that. Also the small dialog and clipboard helpers the screens share.
 */
public class LoginNavigator {

    public static void goToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivityMoneyTreeMoneyTree.class);
        // Observers may hold the application context, which needs a new task to start a screen.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The aliases below all call goToLogin, so a change there applies to each.
     */
    public static void startLogin(Context context) {
        goToLogin(context);
    }

    public static void toLogin(Context context) {
        goToLogin(context);
    }

    public static void navigateToLogin(Context context) {
        goToLogin(context);
    }

    /**
     * Returns whatever CommonUtil.isFastClick returns.
     */
    public static boolean isFastClick() {
        return CommonUtil.isFastClick();
    }

    /**
     * Sizes a shown dialog to 90% of the screen width.
     */
    public static void adjustDialog(Context context, Dialog dialog) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // A zero width falls back to 720 pixels, which gives a 648-pixel dialog.
        if (width == 0) {
            width = 720;
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The division runs first, so the remainder is dropped: 1080 gives 972, and 1085 also
        // gives 972.
        lp.width = 9 * (width / 10);
        // Only the width changes; height and the other attributes stay as they were.
        dialog.getWindow().setAttributes(lp);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardUtils.copyText(text);
    }

    public static void copyText(Context context, String text) {
        copyToClipboard(context, text);
    }
}
