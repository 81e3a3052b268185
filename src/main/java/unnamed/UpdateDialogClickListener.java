/*
 * Handles the two buttons of a new-version dialog shown over the main activity. Update opens the
 * download URL from the update data with a VIEW intent and then finishes the activity. Cancel
 * finishes the activity only when the forced-update flag is set.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.lormelin.moneytree.entity.UpDateAppEntityMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.NewVersionDialogMoneyTree;

public class UpdateDialogClickListener implements NewVersionDialogMoneyTree.OnClickUpdateMoneytree {
    public final MainActivityMoneyTree mainActivity;

    public final UpDateAppEntityMoneyTree updateInfo;

    public UpdateDialogClickListener(MainActivityMoneyTree mainActivity, UpDateAppEntityMoneyTree updateInfo) {
        this.mainActivity = mainActivity;
        this.updateInfo = updateInfo;
    }

    @Override
    public void updateMoneytree() {

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(updateInfo.getData().getAppDownloadUrl());
        intent.setData(content_url);
        // The activity finishes right after the download page is launched, whatever the user does
        // on that page.
        mainActivity.startActivity(intent);
        mainActivity.finish();
    }

    @Override
    public void cancel() {
        // Only the exact string "1" closes the activity; any other value leaves it open and the
        // user can go on.
        if (updateInfo.getData().getAppUpdateForcedSupport().equals("1")){
            mainActivity.finish();
        }
    }
}
