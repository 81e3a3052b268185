package unnamed;

import com.lormelin.moneytree.entity.PrivacyAgreeUrlEntityMoneyTree;

/**
 * Callback of the permission screen: the privacy page address from the server.
 */
public interface PermissionView {

    /**
     * data holds the privacy page address the screen loads.
     */
    void onPrivacyUrlLoaded(PrivacyAgreeUrlEntityMoneyTree.DataBean data);
}
