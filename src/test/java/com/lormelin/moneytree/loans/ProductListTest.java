/*
 * Drives the full product list screen with Robolectric and holds the helpers that the other
 * product tests import statically. A screen is opened with string extras, and its list is awaited
 * and read back as ids. Row buttons are clicked after scrolling, and the intents and dialog text
 * that follow are checked. The tests cover listing per type, sorting by interest, paging and
 * refreshing, and what a product tap leads to as the borrower's state changes.
 */
package com.lormelin.moneytree.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.Borrower;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.ui.activity.AllLoanActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.VerifyListActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.WebDonwLoadActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.TipsDialogMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtil;

public class ProductListTest extends ServerTestBase {
    /**
     * Extras come as alternating key and value pairs, so open(X, "type", "all") puts "type"="all".
     * An odd count throws ArrayIndexOutOfBoundsException on the missing value. setup() takes the
     * activity through create, start and resume before it is returned.
     */
    static <T extends android.app.Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static AllLoanActivityMoneyTreeMoneyTree list(String type) {
        AllLoanActivityMoneyTreeMoneyTree activity = open(AllLoanActivityMoneyTreeMoneyTree.class, "type", type);
        // Callers read adapter.product straight away, so list returns only once it is set.
        waitFor(() -> activity.adapter.product != null);
        return activity;
    }

    /**
     * Unlike the supplier version in OtherProductListsTest, this one does not wait. It needs
     * adapter.product to be non-null already, as list ensures.
     */
    static String ids(AllLoanActivityMoneyTreeMoneyTree activity) {
        List<String> ids = new ArrayList<>();
        activity.adapter.product.data.forEach(p -> ids.add(p.id));
        return String.join(",", ids);
    }

    @Test
    public void listsSortsAndPagesProducts() {
        AllLoanActivityMoneyTreeMoneyTree all = list("all");
        assertEquals("1,2,3,4", ids(all));
        assertTwoRowsShow(all.binding.productRecyclerMoneytree);
        assertEquals("1,3,4", ids(list("recom")));

        // Zeroes the stored last-click time so this click does not start from whatever time an
        // earlier click left there.
        CommonUtil.lastClickTime = 0;
        all.binding.interestClickBtnMoneytree.performClick();
        waitFor(() -> ids(all).equals("4,1,3,2"));

        // No second page exists, so load-more leaves pageIndex at 1. Refresh then brings back the
        // unsorted order.
        all.onLoadMore(all.binding.refreshLayoutMoneytree);
        assertEquals(1, all.pageIndex);
        all.onRefresh(all.binding.refreshLayoutMoneytree);
        waitFor(() -> ids(all).equals("1,2,3,4"));
    }

    /**
     * Scrolls first because a row's holder is found only once that position is laid out. The click
     * goes to the view with the given id inside the row, not to the row itself.
     */
    static void tap(RecyclerView list, int row, int id) {
        CommonUtil.lastClickTime = 0;
        list.scrollToPosition(row);
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next one.
     * nextStarted only peeks, which leaves the intent in place for a later take.
     */
    static Intent started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    static String tip() {
        // The dialog can exist before its content is set, so the wait also requires the text view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.id_text_moneytree) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_text_moneytree)).getText().toString();
    }

    @Test
    public void productTapAppliesOrChecksTheUser() {
        AllLoanActivityMoneyTreeMoneyTree all = list("all");
        RecyclerView rows = all.binding.productRecyclerMoneytree;
        // No borrower is registered yet, so the first tap must lead to the login screen.
        tap(rows, 0, R.id.item_btn_moneytree);
        assertEquals(LoginActivityMoneyTreeMoneyTree.class.getName(), started(all).getComponent().getClassName());

        new Borrower(server, "08031110002").verified().sign("2", 5000, 91);
        tap(rows, 3, R.id.item_btn_moneytree);
        Intent download = started(all);
        assertEquals(WebDonwLoadActivityMoneyTree.class.getName(), download.getComponent().getClassName());
        assertEquals("4", download.getStringExtra("productId"));
        assertTrue(download.getStringExtra("url").endsWith("page/download"));

        tap(rows, 0, R.id.item_btn_moneytree);
        // The tap must have recorded exactly one note before the started intent is taken.
        waitFor(() -> server.notes().size() == 1);
        Intent verify = started(all);
        assertEquals(VerifyListActivityMoneyTreeMoneyTree.class.getName(), verify.getComponent().getClassName());
        assertEquals("1", verify.getStringExtra("productId"));

        tap(rows, 1, R.id.item_btn_moneytree);
        assertTrue(tip().startsWith("You still have loan"));
        // Index 1 is this tap's note, since the verify tap's note came first.
        assertEquals("11", server.notes().get(1).get("noteType").getAsString());

        TipsDialogMoneyTree tips = new TipsDialogMoneyTree(all);
        tips.show("First");
        Dialog first = ShadowDialog.getLatestDialog();
        // Shows a second message while the first dialog is open. Closing the first through its OK
        // button must leave the helper still showing.
        tips.show("Second");
        first.findViewById(R.id.id_ok_moneytree).performClick();
        assertFalse(first.isShowing());
        assertTrue(tips.isShowing());
    }

    @Test
    public void usedListsTheBorrowersProducts() {
        new Borrower(server, "08031110001").verified().sign("2", 5000, 91);
        assertEquals("2", ids(list("used")));
    }
}
