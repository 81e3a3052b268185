/*
 * Click handler for the family contact entry: marks contact type 1, then opens the contact picker
 * if READ_CONTACTS is granted, or asks for that permission otherwise.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.ContactActivityMoneyTreeMoneyTree;

public class FamilyContactClickListener implements View.OnClickListener {

    public final ContactActivityMoneyTreeMoneyTree activity;

    public FamilyContactClickListener(ContactActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The type is stored before either branch, so it is already set whether the picker opens
        // now or after the permission request.
        ContactActivityMoneyTreeMoneyTree.setContactType(activity, 1);
        if (PermissionChecker.hasPermissions(new String[]{"android.permission.READ_CONTACTS"})) {
            ContactActivityMoneyTreeMoneyTree.selectContact(activity, 1);
        } else {
            activity.requestContactPermission();
        }
    }
}
