package unnamed;

import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

/**
 * {@link ApplyForProductObserver} under the name the re-apply note uses.
 */
public class ReapplyObserver extends ApplyForProductObserver {

    public ReapplyObserver(BasePresenterMoneyTree presenter) {
        super(presenter);
    }
}
