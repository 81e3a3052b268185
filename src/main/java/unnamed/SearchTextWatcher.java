/*
 * Runs the product search again whenever the search text is edited, for whichever of two screens
 * built the watcher.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lormelin.moneytree.ui.activity.AllLoanActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.SearchActivityMoneyTreeMoneyTree;

/**
 * Searches again from page 1 each time the search text changes.
 */
public class SearchTextWatcher implements TextWatcher {
    /**
     * Each constructor sets only one of these two fields and the other stays null;
     * afterTextChanged picks the screen by which one is set.
     */
    public AllLoanActivityMoneyTreeMoneyTree allLoanActivity;
    public SearchActivityMoneyTreeMoneyTree searchActivity;

    public SearchTextWatcher(AllLoanActivityMoneyTreeMoneyTree activity) {
        this.allLoanActivity = activity;
    }

    public SearchTextWatcher(SearchActivityMoneyTreeMoneyTree activity) {
        this.searchActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (allLoanActivity != null) {
            // loadProducts reads the text from the search box itself.
            AllLoanActivityMoneyTreeMoneyTree.setProductIds(allLoanActivity, "");
            // The product-id filter is cleared and paging goes back to 1, so the new query starts
            // without the old id filter and from the first page. lastScs is passed through
            // unchanged.
            allLoanActivity.pageIndex = 1;
            allLoanActivity.loadProducts(allLoanActivity.lastScs);
        } else {
            searchActivity.searchProducts(s.toString());
        }
    }
}
