package unnamed;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports to a {@link PermissionCallback}: onPermissionResult with
 * status 1 when every permission is granted, 2 when any is denied. Already granted permissions
 * are reported at once; otherwise the system prompt is opened from a headless fragment, which
 * receives the answer, because the screens do not handle permission results themselves.
 */
public class PermissionHelper<T> {

    public static final String FRAGMENT_TAG = "PermissionHelper";

    public final FragmentActivity activity;
    public final PermissionCallback callback;
    /**
     * With showTip, the tip text is shown when a permission is denied.
     */
    public final boolean showTip;
    public final String tip;
    /**
     * True from opening the prompt until release; isRequesting lets callers avoid opening a second
     * prompt.
     */
    public boolean requesting;
    public int requestCode;
    public String permissionsName;

    /**
     * @param host the screen asking (every caller passes the activity itself)
     */
    public PermissionHelper(FragmentActivity activity, T host, PermissionCallback callback, boolean showTip, String tip) {
        this.activity = activity;
        this.callback = callback;
        this.showTip = showTip;
        this.tip = tip;
    }

    public boolean isRequesting() {
        return requesting;
    }

    public void requestPermissions(int requestCode, String... permissions) {
        request(requestCode, permissions);
    }

    public void request(int requestCode, String... permissions) {
        this.requestCode = requestCode;
        // Both are stored before the check, so the immediate report and the later one carry the
        // same code and names, e.g. "android.permission.CAMERA,android.permission.READ_CONTACTS".
        this.permissionsName = TextUtils.join(",", permissions);
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Only missing permissions go to the prompt, but the result still reports every asked
        // name.
        if (missing.isEmpty()) {
            callback.onPermissionResult(requestCode, permissionsName, 1);
            return;
        }
        requesting = true;
        callback.onPermissionShown();
        ResultFragment fragment = new ResultFragment();
        fragment.helper = this;
        // commitNow attaches the fragment before it asks; an unattached fragment throws
        // IllegalStateException on requestPermissions. Allowing state loss lets this run after the
        // state is saved.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    public void onResult(int[] grantResults) {
        // Released before the callbacks, so requesting is false and the fragment is going when the
        // callback may start another request.
        release();
        callback.onPermissionHidden();
        int status = 1;
        // Any single denial makes the status 2; an empty grantResults leaves it at 1.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                status = 2;
            }
        }
        // The tip is shown only for a denial with showTip set.
        if (status == 2 && showTip) {
            ToastUtil.show(tip);
        }
        callback.onPermissionResult(requestCode, permissionsName, status);
    }

    /**
     * Ends the request: removes the headless fragment.
     */
    public void release() {
        requesting = false;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Only releases; no result or hidden callback follows.
     */
    public void dismiss() {
        release();
    }

    /**
     * Receives the answer to the system prompt and hands it back to its helper.
     */
    public static class ResultFragment extends Fragment {
        public PermissionHelper<?> helper;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // helper is null in a fragment the system recreated, since the field is not restored;
            // then the answer is dropped.
            if (helper != null) {
                helper.onResult(grantResults);
            }
        }
    }
}
