package unnamed;

import android.view.View;

import com.facebook.login.DeviceAuthDialog;

/**
 * Forwards clicks on the bound view to the dialog's onCancel().
 */
public class DeviceAuthDialogClickListener implements View.OnClickListener {

  public final DeviceAuthDialog dialog;

  public DeviceAuthDialogClickListener(DeviceAuthDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.onCancel();
  }
}
