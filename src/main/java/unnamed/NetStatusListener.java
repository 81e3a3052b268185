/*
 * Network-state callback for a base activity that shows a no-network dialog on loss and reloads
 * data on return.
 */
package unnamed;

import com.lormelin.moneytree.receiver.NetStatusReceiverMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.NoNetWorkDialogMoneyTree;

public class NetStatusListener implements NetStatusReceiverMoneyTree.NetStateCallback {
    public final BaseActivityMoneyTree activity;

    public NetStatusListener(BaseActivityMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onNetStateChanged(boolean statusMoneytree) {
        LogUtil.logLong("initReceiver", "广播监听的网络状态：" + statusMoneytree);
        if (statusMoneytree) {
            // The dialog is only dismissed, never cleared, so after the first loss every reconnect
            // calls initData again.
            if (BaseActivityMoneyTree.getNoNetWorkDialog(activity) != null) {
                activity.initData();
                BaseActivityMoneyTree.getNoNetWorkDialog(activity).dismiss();
            }
        } else {
            // A loss before the activity is initialized is ignored; the dialog is created once and
            // reused.
            if (activity.initialized) {
                if (BaseActivityMoneyTree.getNoNetWorkDialog(activity) == null) {
                    BaseActivityMoneyTree.setNoNetWorkDialog(activity, new NoNetWorkDialogMoneyTree(activity));
                }
                BaseActivityMoneyTree.getNoNetWorkDialog(activity).ShouDialog();
            }
        }
    }
}
