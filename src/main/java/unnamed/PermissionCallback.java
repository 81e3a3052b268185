package unnamed;

/**
 * Callbacks of {@link PermissionHelper}: the result of a request (status 1 = granted, 2 = denied),
 * and the moments the system prompt opens and closes.
 */
public interface PermissionCallback {
    /**
     * status is 1 or 2; permissionsName holds the asked names joined with commas.
     */
    void onPermissionResult(int requestCode, String permissionsName, int status);

    default void onPermissionShown() {
    }

    default void onPermissionHidden() {
    }
}
