/*
 * Click handler that returns at once when verify status is 3. Otherwise it sets camera facing to
 * 2, then opens the camera with code 1001 if CAMERA permission is held, or requests that
 * permission.
 */
package unnamed;

import android.Manifest;
import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;

/**
 * 相机拍照的点击事件
 */
public class IdCardClickListener implements View.OnClickListener {

    public final PersonalInfoActivityMoneyTreeMoneyTree activity;

    public IdCardClickListener(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (PersonalInfoActivityMoneyTreeMoneyTree.getVerifyStatus(activity) == 3) return;
        PersonalInfoActivityMoneyTreeMoneyTree.setCameraFacing(activity, 2);
        if (PermissionChecker.hasPermissions(new String[]{Manifest.permission.CAMERA}))
            activity.openCamera(1001);
        else
            activity.requestCameraPermission();
    }
}
