package unnamed;

/**
 * Stands in for the Facebook SDK's InAppPurchaseActivityLifecycleTracker billing holder (Facebook
 * sign-in, sharing and app events are not rebuilt): only the members the fragments call, doing
 * nothing.
 */
public class BinderHolder {

    public static Object binder;

    public static void setBinder(Object service) {
        binder = service;
    }
}
