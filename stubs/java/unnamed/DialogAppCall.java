package unnamed;

/**
 * Stands in for the Facebook SDK's AppCall (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class DialogAppCall {

    public final int requestCode;

    public DialogAppCall(int requestCode) {
        this.requestCode = requestCode;
    }
}
