package unnamed;

import com.facebook.login.DeviceAuthDialog;

public class DeviceAuthRunnable implements Runnable {
    public final DeviceAuthDialog dialog;

    public DeviceAuthRunnable(DeviceAuthDialog dialog) {
        this.dialog = dialog;
    }

    public void run() {
        // Calls DeviceAuthDialog.poll with the dialog given at construction.
        DeviceAuthDialog.poll(dialog);
    }
}
