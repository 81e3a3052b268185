/*
 * Dialog button handler that opens MainActivityMoneyTree from its owner's activity and then
 * finishes that activity.
 */
package unnamed;

import android.content.Intent;

import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.TipsDialogMoneyTree;

public class ReturnToMainClickListener implements TipsDialogMoneyTree.buttonClickListener {

    public final LivenessTipsClickListener owner;

    public ReturnToMainClickListener(LivenessTipsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClickListener() {
        Intent intent = new Intent(owner.activity, MainActivityMoneyTree.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing main activity in the
        // task rather than stacking another one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }

}
