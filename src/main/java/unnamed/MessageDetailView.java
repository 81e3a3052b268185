package unnamed;

import com.lormelin.moneytree.entity.MessageDetailEntityMoneyTree;

/**
 * Contract for the message detail screen.
 */
public interface MessageDetailView extends BaseView {
    /**
     * Called with the whole message detail entity as parsed.
     */
    void showMessageDetail(MessageDetailEntityMoneyTree messageDetail);
}
