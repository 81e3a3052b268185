/*
 * Tests the loan applications screen against a borrower seeded through the server API. One test
 * filters the list by its state labels and checks each row button: a repaying loan opens the
 * repayment page, and a cleared one reopens verification to reapply. Another test checks that a
 * refused load-more page does not advance the page count. Helpers render the shown rows as state
 * codes and reopen the label picker past the click guard.
 */
package com.lormelin.moneytree.loans;

import static com.lormelin.moneytree.loans.ProductListTest.open;
import static com.lormelin.moneytree.loans.ProductListTest.nextStarted;
import static com.lormelin.moneytree.loans.ProductListTest.started;
import static com.lormelin.moneytree.loans.ProductListTest.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lormelin.moneytree.Borrower;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.ui.activity.AppActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.RepaymentPageActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.VerifyListActivityMoneyTreeMoneyTree;

import org.junit.Test;

import unnamed.CommonUtil;

public class ApplicationsTest extends ServerTestBase {
    /** A borrower with one loan repaying (product 1), one rejected (3) and one cleared (2). */
    static Borrower borrowerWithLoans(com.lormelin.moneytree.server.LoanServer server) {
        Borrower borrower = new Borrower(server, "08031110005").verified();
        borrower.sign("1", 3000, 91);
        borrower.sign("3", 10000, 120);
        // The screen lists these loans in reverse signing order: 1500 for the cleared loan, 1002
        // for the rejected one, 1200 for the repaying one.
        borrower.repay(borrower.sign("2", 5000, 91));
        return borrower;
    }

    static String states(AppActivityMoneyTreeMoneyTree app) {
        StringBuilder states = new StringBuilder();
        app.listAdapter.entity.data.forEach(loan -> states.append(loan.loanState).append(' '));
        return states.toString().trim();
    }

    @Test
    public void labelsFilterTheLoansAndRowButtonsRepayOrReapply() {
        borrowerWithLoans(server);
        AppActivityMoneyTreeMoneyTree app = open(AppActivityMoneyTreeMoneyTree.class);
        waitFor(() -> app.listAdapter.entity != null && app.labelAdapter.groups != null);
        assertEquals("1500 1002 1200", states(app));
        assertTwoRowsShow(app.binding.appRecycler);
        assertEquals(2, app.labelAdapter.getItemCount());

        openLabels(app);
        // Label 0 is Repaying. The header text changes at once, but the filtered list comes back
        // from the server, hence the wait.
        tap(app.binding.labelRecycler, 0, R.id.text3_moneytree);
        assertEquals("Repaying", app.binding.checkStateMoneytree.getText().toString());
        waitFor(() -> states(app).equals("1200"));
        tap(app.binding.appRecycler, 0, R.id.reapply_moneytree);
        waitFor(() -> nextStarted(app) != null);
        Intent repay = started(app);
        assertEquals(RepaymentPageActivityMoneyTreeMoneyTree.class.getName(), repay.getComponent().getClassName());
        assertEquals("allRepayment", repay.getStringExtra("repayment"));

        openLabels(app);
        tap(app.binding.labelRecycler, 1, R.id.text2_moneytree);
        waitFor(() -> states(app).equals("1500"));
        // On the cleared loan, row 0 of the second filter, the same button reapplies and opens
        // verification for its product, 2.
        tap(app.binding.appRecycler, 0, R.id.reapply_moneytree);
        waitFor(() -> nextStarted(app) != null);
        Intent verify = started(app);
        assertEquals(VerifyListActivityMoneyTreeMoneyTree.class.getName(), verify.getComponent().getClassName());
        assertEquals("2", verify.getStringExtra("productId"));
    }

    @Test
    public void aRefusedLoadMorePageIsAskedForAgain() {
        borrowerWithLoans(server);
        AppActivityMoneyTreeMoneyTree app = open(AppActivityMoneyTreeMoneyTree.class);
        waitFor(() -> app.listAdapter.entity != null);
        // Setting maxPages to 2 lets onLoadMore ask for page 2. The null answer then acts as a
        // refused page, and page must fall back to 1.
        app.maxPages = 2;
        app.onLoadMore(app.binding.refreshLayout);
        app.showPendingAndRepay(null); // what the list observer hands on for a refused page
        assertEquals(1, app.page);
    }

    static void openLabels(AppActivityMoneyTreeMoneyTree app) {
        // Resetting the double-tap guard lets this click through even right after the previous
        // tap.
        CommonUtil.lastClickTime = 0;
        app.binding.checkStateMoneytree.performClick();
    }
}
