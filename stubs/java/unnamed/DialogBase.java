package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Stands in for the Facebook SDK's FacebookDialogBase (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public abstract class DialogBase<C, R> {

    public final Activity activity;
    public final FragmentHolder fragment;
    public final int requestCode;

    /**
     * A null activity is taken here, while the SDK's FacebookDialogBase rejects it.
     */
    public DialogBase(Activity activity, int requestCode) {
        this.activity = activity;
        this.fragment = null;
        this.requestCode = requestCode;
    }

    public DialogBase(FragmentHolder fragment, int requestCode) {
        this.activity = null;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public abstract DialogAppCall createBaseAppCall();

    public abstract void validateContent(C content);

    public abstract List<DialogModeHandler> getHandlers();

    public abstract class DialogModeHandler {

        public abstract boolean canShow(C content, boolean isBestEffort);

        public abstract DialogAppCall createAppCall(C content);
    }
}
