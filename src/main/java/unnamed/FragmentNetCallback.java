package unnamed;

import com.lormelin.moneytree.receiver.NetStatusReceiverMoneyTree;
import com.lormelin.moneytree.ui.base.BaseFragmentMoneyTree;

/**
 * A fragment's share of the network broadcasts. The host screen's own receiver shows and hides
 * the no-network dialog; the fragment reloads its data when the network comes back after a loss.
 */
public class FragmentNetCallback implements NetStatusReceiverMoneyTree.NetStateCallback {
    /**
     * Set on any loss and cleared on the first reconnect after it, so a run of connected
     * broadcasts reloads once.
     */
    public final BaseFragmentMoneyTree fragment;
    public boolean wasOffline;

    public FragmentNetCallback(BaseFragmentMoneyTree fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetStateChanged(boolean isNet) {
        LogUtil.logLong("fr_initReceiver", "network: " + isNet);
        if (!isNet) {
            // A connected broadcast with no loss before it, such as the first one, does not
            // reload.
            wasOffline = true;
        } else if (wasOffline) {
            wasOffline = false;
            fragment.initData();
        }
    }
}
