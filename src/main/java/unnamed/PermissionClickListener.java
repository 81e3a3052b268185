/*
 * Click handler that forwards each click to the permission activity's requestPermissions, using
 * nothing from the clicked view.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.PermissionActivityMoneyTreeMoneyTree;

/**
 * 权限点击事件
 */
public class PermissionClickListener implements View.OnClickListener {

    public final PermissionActivityMoneyTreeMoneyTree activity;

    public PermissionClickListener(PermissionActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestPermissions();
    }
}
