/*
 * Handles the two buttons of the new-version dialog for the main activity, using the update
 * entity's data.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.lormelin.moneytree.entity.UpDateAppEntityMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.NewVersionDialogMoneyTree;

public class UpdateDialogListener implements NewVersionDialogMoneyTree.OnClickUpdateMoneytree {

    public final MainActivityMoneyTree activity;
    public final UpDateAppEntityMoneyTree entity;

    public UpdateDialogListener(MainActivityMoneyTree activity, UpDateAppEntityMoneyTree entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void updateMoneytree() {
        // Opens the download URL with an ACTION_VIEW intent, then finishes the activity.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(entity.getData().getAppDownloadUrl());
        intent.setData(content_url);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void cancel() {

        // Cancel finishes the activity only when appUpdateForcedSupport is "1"; any other value
        // leaves the activity running.
        if (entity.getData().getAppUpdateForcedSupport().equals("1")) {
            activity.finish();
        }
    }
}
