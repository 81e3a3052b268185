package unnamed;

/**
 * Stands in for the Facebook SDK's MessageDialog (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class ShareDialogController2 {

    public class ShareDialogOwner {
    }

    public class NativeShareHandler {
    }
}
