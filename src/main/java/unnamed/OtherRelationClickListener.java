/*
 * Handles a tap on the other-relation contact entry: it records pick type 2 on the activity, then
 * loads contacts at once if READ_CONTACTS is granted, or requests that permission otherwise.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.ContactActivityMoneyTreeMoneyTree;

public class OtherRelationClickListener implements View.OnClickListener {
    public final ContactActivityMoneyTreeMoneyTree activity;

    public OtherRelationClickListener(final ContactActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Set before the check, so the pick type is recorded on both paths.
        ContactActivityMoneyTreeMoneyTree.setPickType(activity, 2);
        if (PermissionChecker.hasPermissions(new String[]{"android.permission.READ_CONTACTS"})) {
            ContactActivityMoneyTreeMoneyTree.loadContacts(activity, 2);
        } else {
            activity.requestContactsPermission();
        }
    }
}
