package unnamed;

import android.content.Context;

import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.AppPresenterMoneyTree;

/**
 * A page of the borrower's loans (submitInfo) for the applications screen.
 */
public class ParamsObserver extends ListPageObserver<PendingAndRepayEntityMoneyTree> {
    public ParamsObserver(AppPresenterMoneyTree presenter, Context context) {
        // The view is looked up once, when the observer is built; each parsed page then goes to
        // its showPendingAndRepay.
        super(presenter, PendingAndRepayEntityMoneyTree.class, AppPresenterMoneyTree.getView(presenter)::showPendingAndRepay, context);
    }
}
