package unnamed;

import android.Manifest;
import android.view.View;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;

/**
 * The liveness selfie: with the camera allowed it shows the tips dialog, else asks for the
 * permission (onPermissionResult then shows the dialog).
 */
public class LivenessTipsClickListener implements View.OnClickListener {
    public final PersonalInfoActivityMoneyTreeMoneyTree activity;

    public LivenessTipsClickListener(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The check runs on every click, so a permission revoked in settings sends the user back
        // to the request.
        if (PermissionChecker.hasPermissions(new String[]{Manifest.permission.CAMERA})) {
            activity.showTakePhotoDialog(activity, activity.getString(R.string.liveness_tips_moneytree));
        } else {
            activity.requestCameraPermission();
        }
    }
}
