package unnamed;

import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

/**
 * {@link ApplyForProductObserver} under the name the re-apply note uses.
 */
public class ReapplyProductObserver extends ApplyForProductObserver {

    /**
     * Adds no behaviour of its own; every response is handled exactly as ApplyForProductObserver
     * handles it.
     */
    public ReapplyProductObserver(BasePresenterMoneyTree presenter) {
        super(presenter);
    }
}
