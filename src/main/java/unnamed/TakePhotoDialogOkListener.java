/*
 * Handles the OK button of the personal-info activity's photo dialog. Every branch dismisses the
 * dialog first, then either opens the camera or asks for permissions.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;

public class TakePhotoDialogOkListener implements View.OnClickListener {
    public TakePhotoDialogOkListener(PersonalInfoActivityMoneyTreeMoneyTree activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final PersonalInfoActivityMoneyTreeMoneyTree activity;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        // When the activity reports that storage is needed, both CAMERA and WRITE_EXTERNAL_STORAGE
        // must already be granted before openCameraWithStorage runs. If either one is missing,
        // requestCameraPermissions is called instead.
        if (PersonalInfoActivityMoneyTreeMoneyTree.needsStoragePermission(this.activity)) {
            if (PermissionChecker.hasPermissions(new String[]{"android.permission.CAMERA"}) && PermissionChecker.hasPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                this.dialog.dismiss();
                PersonalInfoActivityMoneyTreeMoneyTree.openCameraWithStorage(this.activity);
            } else {
                this.dialog.dismiss();
                this.activity.requestCameraPermissions();
            }
        } else if (PermissionChecker.hasPermissions(new String[]{"android.permission.CAMERA"})) {
            this.dialog.dismiss();
            this.activity.openCamera(1000);
        } else {
            this.dialog.dismiss();
            this.activity.requestCameraPermissions();
        }

    }
}
