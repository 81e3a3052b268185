package unnamed;

import com.blankj.utilcode.util.PermissionUtils;

public class PermissionChecker {

    /**
     * True when the app holds every one of the permissions.
     */
    public static boolean hasPermissions(String[] permissions) {
        // One missing permission makes the whole answer false.
        return PermissionUtils.isGranted(permissions);
    }
}
