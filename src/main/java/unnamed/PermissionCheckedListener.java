/*
 * Ties the permission screen's Accept button to the consent checkbox: each change of the box
 * enables or disables the button.
 */
package unnamed;

import android.widget.CompoundButton;

import com.lormelin.moneytree.ui.activity.PermissionActivityMoneyTreeMoneyTree;

/**
 * The consent checkbox of the permission screen: Accept follows its state.
 */
public class PermissionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PermissionActivityMoneyTreeMoneyTree activity;

    public PermissionCheckedListener(PermissionActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This runs on every change, including when the box is set from code, so Accept always
        // matches the checkbox.
        PermissionActivityMoneyTreeMoneyTree.enableAcceptButton(activity, isChecked);
    }
}
