package unnamed;

import android.content.Context;

import com.lormelin.moneytree.ui.presenter.AppPresenterMoneyTree;

/**
 * Checks the user for a product the applications screen applies for; the answer goes to its showCheckUser.
 */
public class ProductApplyObserver extends CheckUserObserver {
    public ProductApplyObserver(AppPresenterMoneyTree presenter, String productId, Context context) {
        // The view is looked up once, when the observer is built; productId goes along to the
        // check.
        super(presenter, AppPresenterMoneyTree.getView(presenter)::showCheckUser, productId, context);
    }
}
