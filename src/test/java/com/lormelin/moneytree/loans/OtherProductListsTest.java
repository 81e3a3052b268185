/*
 * Checks the recommended, search and new product screens. Each screen is opened through
 * ProductListTest.open, and its adapter's products are read back as a comma-joined id string and
 * compared with the expected ids. The recommended screen is also checked for the due date in its
 * first row, and for where its page counter ends after a further page comes back null.
 */
package com.lormelin.moneytree.loans;

import static com.lormelin.moneytree.loans.ProductListTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lormelin.moneytree.Borrower;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.NewActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.RecomActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.SearchActivityMoneyTreeMoneyTree;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class OtherProductListsTest extends ServerTestBase {
    /**
     * Takes a supplier rather than a value so each call reads the adapter's current field. The
     * first call only feeds waitFor's condition; the second reads the list once it is non-null.
     * Products with ids 3 and 4 give "3,4", and an empty data list gives an empty string.
     */
    static String ids(Supplier<ProductEntityMoneyTree> rows) {
        waitFor(() -> rows.get() != null);
        List<String> ids = new ArrayList<>();
        rows.get().data.forEach(p -> ids.add(p.id));
        return String.join(",", ids);
    }

    @Test
    public void recomSearchAndNewListTheirProducts() {
        new Borrower(server, "08031110003").verified().sign("1", 3000, 91);
        RecomActivityMoneyTreeMoneyTree recom = open(RecomActivityMoneyTreeMoneyTree.class);
        assertEquals("1", ids(() -> recom.adapter.productEntity));
        String due = recom.adapter.productEntity.data.get(0).dueDate;
        // The view holder for position 0 exists only after the RecyclerView has laid out that row,
        // hence this wait before reading itemView.
        waitFor(() -> recom.binding.productRecyclerMoneytree.findViewHolderForAdapterPosition(0) != null);
        View row = recom.binding.productRecyclerMoneytree.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(!due.isEmpty() && row.findViewById(R.id.borrow_day_moneytree).isShown());
        assertEquals(due, ((TextView) row.findViewById(R.id.borrow_day_moneytree)).getText().toString());

        SearchActivityMoneyTreeMoneyTree search = open(SearchActivityMoneyTreeMoneyTree.class);
        assertEquals("1,2,3,4", ids(() -> search.productAdapter.product));
        search.binding.searchEdit.setText("wallet");
        // The condition re-reads the ids on each check, so it holds only once the typed word has
        // narrowed the list to product 4.
        waitFor(() -> ids(() -> search.productAdapter.product).equals("4"));

        // Raising maxPage to 2 gives onLoadMore a second page to request. The null result that
        // follows must leave the counter back at 1.
        recom.maxPage = 2;
        recom.onLoadMore(recom.binding.refreshLayoutMoneytree);
        recom.onProductsLoaded(null); // what the product observer hands on for a refused page
        assertEquals(1, recom.page);

        NewActivityMoneyTreeMoneyTree fresh = open(NewActivityMoneyTreeMoneyTree.class);
        assertEquals("3,4", ids(() -> fresh.adapter.entity));
    }
}
