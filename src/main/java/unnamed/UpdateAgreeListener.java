/*
 * Handles the two buttons of an update dialog on the about-us screen. Agreeing opens the download
 * URL from the stored update entity with a VIEW intent and closes the activity. Cancelling acts
 * only when the update is marked as forced.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.lormelin.moneytree.entity.UpDateAppEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.AboutUsActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.NewVersionDialogMoneyTree;

public class UpdateAgreeListener implements NewVersionDialogMoneyTree.OnClickUpdateMoneytree {
    public final AboutUsActivityMoneyTreeMoneyTree activity;
    public final UpDateAppEntityMoneyTree updateEntity;

    public UpdateAgreeListener(AboutUsActivityMoneyTreeMoneyTree activity, UpDateAppEntityMoneyTree updateEntity){
        this.activity = activity;
        this.updateEntity = updateEntity;
    }

    @Override
    public void updateMoneytree(){
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(this.updateEntity.getData().getAppDownloadUrl());
        intent.setData(content_url);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void cancel(){
        // Only the exact string "1" counts as forced: the main activity is then started with
        // TAG_EXIT true and this one finishes; for any other value, cancel leaves everything as it
        // is.
        if (this.updateEntity.getData().getAppUpdateForcedSupport().equals("1")) {
            Intent intent = new Intent(this.activity, MainActivityMoneyTree.class);
            intent.putExtra("TAG_EXIT", true);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
