/*
 * Checks that PermissionHelper reports an already granted permission at once, with no prompt
 * events. For a permission not yet granted it marks itself as requesting, shows and hides its
 * prompt, and reports the denied result once the activity passes it back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    /**
     * Events are recorded as text in the order the callback sees them, so one list comparison
     * checks both the order and the values.
     */
    private final List<String> events = new ArrayList<>();
    private final PermissionCallback view = new PermissionCallback() {
        @Override
        public void onPermissionResult(int requestCode, String permissionsName, int status) {
            events.add(requestCode + " " + permissionsName + " " + status);
        }

        @Override
        public void onPermissionShown() {
            events.add("shown");
        }

        @Override
        public void onPermissionHidden() {
            events.add("hidden");
        }
    };

    @Test
    public void grantedPermissionsAreReportedAtOnceDeniedOnesAfterThePrompt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionHelper<FragmentActivity> helper = new PermissionHelper<>(activity, activity, view, true, "tip");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // CAMERA is granted beforehand, so the result comes back at once with status 1 and no
        // shown or hidden event.
        helper.request(159, Manifest.permission.CAMERA);
        assertEquals("[159 android.permission.CAMERA 1]", events.toString());

        events.clear();
        helper.requestPermissions(160, Manifest.permission.READ_CONTACTS);
        assertTrue(helper.isRequesting());
        // The request code is read from the shadow, so the denial is sent back under the same code
        // the helper used.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_DENIED});
        // The denied answer ends the request, and the result is reported as status 2 after the
        // prompt events.
        assertFalse(helper.isRequesting());
        assertEquals("[shown, hidden, 160 android.permission.READ_CONTACTS 2]", events.toString());
    }
}
