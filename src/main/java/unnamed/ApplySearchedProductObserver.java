package unnamed;

import android.content.Context;

import com.lormelin.moneytree.ui.presenter.SearchPagePresenterMoneyTree;

/**
 * Checks the user for a product the search screen applies for; the answer goes to its handleCheckUserResult.
 */
public class ApplySearchedProductObserver extends CheckUserObserver {
    public ApplySearchedProductObserver(SearchPagePresenterMoneyTree presenter, String productId, Context context) {
        // The method reference binds the view returned at construction, and throws at once if that
        // view is null.
        super(presenter, SearchPagePresenterMoneyTree.getView(presenter)::handleCheckUserResult, productId, context);
    }
}
