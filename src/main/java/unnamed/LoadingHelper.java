package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Shows and hides the one shared loading dialog of {@link LoadingDialogHelper}. The screens reach
 * it under several pairs of names (show/hide, showLoading/hideLoading, register/unregister,
 * onPageShow/onPageHide, handleSuccess/handleFailure); each pair does the same. A fragment shows
 * it over its activity.
 */
public class LoadingHelper {

    /**
     * Every overload ends here or in hide, so changing the dialog needs only these two.
     */
    public static void show(Activity activity) {
        LoadingDialogHelper.showLoading(activity);
    }

    /**
     * The activity is ignored. The dialog is shared, so dismissing needs no screen.
     */
    public static void hide(Activity activity) {
        LoadingDialogHelper.dismiss();
    }

    public static void showLoading(Activity activity) {
        show(activity);
    }

    public static void hideLoading(Activity activity) {
        hide(activity);
    }

    /**
     * getActivity() is null once the fragment is detached, and show then receives null.
     */
    public static void showLoading(Fragment fragment) {
        show(fragment.getActivity());
    }

    public static void hideLoading(Fragment fragment) {
        hide(fragment.getActivity());
    }

    public static void register(Activity activity) {
        show(activity);
    }

    public static void unregister(Activity activity) {
        hide(activity);
    }

    public static void register(Fragment fragment) {
        show(fragment.getActivity());
    }

    public static void unregister(Fragment fragment) {
        hide(fragment.getActivity());
    }

    public static void onPageShow(Fragment fragment) {
        show(fragment.getActivity());
    }

    public static void onPageHide(Fragment fragment) {
        hide(fragment.getActivity());
    }

    public static void handleSuccess(Activity activity) {
        show(activity);
    }

    public static void handleFailure(Activity activity) {
        hide(activity);
    }
}
