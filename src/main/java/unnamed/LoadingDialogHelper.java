/*
 * Tracks the current spinner ProgressDialog in one static field. show dismisses and drops any
 * previous dialog before creating and showing a new one with the given message, showLoading uses
 * the fixed message "loading", and dismiss hides whatever the field holds.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialogHelper {
    
    public static ProgressDialog progressDialog;
    
    /**
     * Any exception from dismissing is swallowed. The field stays set after hiding, so a later
     * show still dismisses and replaces that dialog.
     */
    public static void dismiss() {
        try {
            if (LoadingDialogHelper.progressDialog == null) {
                return;
            }
            if (LoadingDialogHelper.progressDialog.isShowing()) {
                LoadingDialogHelper.progressDialog.dismiss();
            }
        }
        catch (Exception ex) {}
    }
    
    public static void show(final Context context, final String message) {
        if (LoadingDialogHelper.progressDialog != null) {
            LoadingDialogHelper.progressDialog.dismiss();
            LoadingDialogHelper.progressDialog = null;
        }
        (LoadingDialogHelper.progressDialog = new ProgressDialog(context)).setProgressStyle(ProgressDialog.STYLE_SPINNER);
        LoadingDialogHelper.progressDialog.setCanceledOnTouchOutside(false);
        LoadingDialogHelper.progressDialog.setMessage(message);
        if (!LoadingDialogHelper.progressDialog.isShowing()) {
            LoadingDialogHelper.progressDialog.show();
        }
    }
    
    public static void showLoading(final Context context) {
        show(context, "loading");
    }
}
