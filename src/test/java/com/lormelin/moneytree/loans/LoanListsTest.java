/*
 * Checks the loan list screens against a seeded borrower. The pending screen lists only the
 * rejected loan, with its refusal text. The repayment screen's outstanding and paid tabs split the
 * loans after the server's days are moved on, and a tapped row opens repayment. A rebind check
 * covers row date labels, and a check with a token the server never issued expects each list to
 * open login.
 */
package com.lormelin.moneytree.loans;

import static com.lormelin.moneytree.loans.ApplicationsTest.borrowerWithLoans;
import static com.lormelin.moneytree.loans.ProductListTest.open;
import static com.lormelin.moneytree.loans.ProductListTest.nextStarted;
import static com.lormelin.moneytree.loans.ProductListTest.started;
import static com.lormelin.moneytree.loans.ProductListTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.adapter.OutstandingListAdapterMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.AppActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.RepaymentPageActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.fragment.OutstandingFragmentMoneyTree;
import com.lormelin.moneytree.ui.fragment.PaidFragmentMoneyTree;
import com.lormelin.moneytree.ui.fragment.PendingFragmentMoneyTree;
import com.lormelin.moneytree.ui.fragment.RepaymentFragmentMoneyTree;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Supplier;

import unnamed.AppPreferences;

public class LoanListsTest extends ServerTestBase {
    /**
     * Waits until the supplier's entity arrives, then renders its loans as space-separated state
     * codes, for example "1500 1002 1200" for three loans.
     */
    static String states(Supplier<PendingAndRepayEntityMoneyTree> rows) {
        waitFor(() -> rows.get() != null);
        StringBuilder states = new StringBuilder();
        rows.get().data.forEach(loan -> states.append(loan.loanState).append(' '));
        return states.toString().trim();
    }

    @Test
    public void pendingListsTheRejectedLoan() {
        borrowerWithLoans(server);
        PendingFragmentMoneyTree pending = open(PendingFragmentMoneyTree.class, "type", "pending");
        assertEquals("1002", states(() -> pending.adapter.entity));
        waitFor(() -> pending.findViewById(R.id.other_state_moneytree) != null);
        assertEquals("Your application was not approved", ((TextView) pending.findViewById(R.id.other_state_moneytree)).getText().toString());
    }

    @Test
    public void repaymentTabsListOutstandingAndPaidLoans() {
        borrowerWithLoans(server);
        // After passDays(100), the repaying loan, signed for 91 days, is listed as 1300 rather
        // than 1200.
        server.passDays(100);
        RepaymentFragmentMoneyTree tabs = open(RepaymentFragmentMoneyTree.class, "type", "pending");
        // fragments holds the tabs in order: outstanding at 0, paid at 1.
        OutstandingFragmentMoneyTree outstanding = (OutstandingFragmentMoneyTree) tabs.fragments.get(0);
        assertEquals("1300", states(() -> outstanding.adapter.entity));

        tabs.binding.paidMoneytree.performClick();
        PaidFragmentMoneyTree paid = (PaidFragmentMoneyTree) tabs.fragments.get(1);
        assertEquals("1500", states(() -> paid.adapter.entity));

        tabs.binding.outstandingMoneytree.performClick();
        tap(outstanding.binding.recyclerView, 0, R.id.item_btn_moneytree);
        waitFor(() -> nextStarted(tabs) != null);
        assertEquals(RepaymentPageActivityMoneyTreeMoneyTree.class.getName(), started(tabs).getComponent().getClassName());

        // A row that showed the cleared loan, rebound to the rejected one, labels its date anew.
        AppActivityMoneyTreeMoneyTree all = open(AppActivityMoneyTreeMoneyTree.class);
        waitFor(() -> all.listAdapter.entity != null);
        // The applications list holds the cleared loan at row 0 and the rejected one at row 1,
        // matching the order 1500 1002 1200.
        outstanding.adapter.setEntity(all.listAdapter.entity);
        // One holder is bound twice, as a recycled row would be, so the label from the first bind
        // must be replaced by the second.
        OutstandingListAdapterMoneyTree.OutstandingViewHolder row = outstanding.adapter.onCreateViewHolder(outstanding.binding.recyclerView, 0);
        outstanding.adapter.onBindViewHolder(row, 0);
        outstanding.adapter.onBindViewHolder(row, 1);
        assertEquals("1002 Due date", all.listAdapter.entity.data.get(1).loanState + " " + row.dateNameView.getText());
    }

    @Test
    public void aLapsedSignInSendsTheLoanListsToLogin() {
        // The server never issued this token, so the first request of each list is refused.
        AppPreferences.saveToken(RuntimeEnvironment.getApplication(), "lapsed");
        for (Class<? extends Activity> screen : List.of(AppActivityMoneyTreeMoneyTree.class, PendingFragmentMoneyTree.class, RepaymentFragmentMoneyTree.class)) {
            Activity list = open(screen);
            // Each list must respond by starting the login screen; no borrower exists in this
            // test.
            waitFor(() -> nextStarted(list) != null);
            assertEquals(LoginActivityMoneyTreeMoneyTree.class.getName(), started(list).getComponent().getClassName());
        }
    }
}
