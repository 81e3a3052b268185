package unnamed;

import com.facebook.share.internal.DeviceShareDialogFragment;

/**
 * Runnable that dismisses the dialog returned by DeviceShareDialogFragment.getDialog for this fragment.
 */
public class DismissDialogTask implements Runnable {

    public final DeviceShareDialogFragment dialog;

    public DismissDialogTask(final DeviceShareDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        DeviceShareDialogFragment.getDialog(dialog).dismiss();
    }

}
