/*
 * Drives the loan choice and loan detail screens with server data. For the product the borrower
 * cleared, the amount chosen on the bar and the term picked are read back from the screen and
 * carried into the signing screen's extras. For a product never cleared, tapping a longer term
 * leaves 91 days selected. The detail screen must show the server's product name, rates and
 * transfer option.
 */
package com.lormelin.moneytree.loans;

import static com.lormelin.moneytree.loans.ApplicationsTest.borrowerWithLoans;
import static com.lormelin.moneytree.loans.ProductListTest.open;
import static com.lormelin.moneytree.loans.ProductListTest.started;
import static com.lormelin.moneytree.loans.ProductListTest.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.ui.activity.ChooseLoanActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.LoanDetailActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.SignActivityMoneyTreeMoneyTree;

import org.junit.Test;

import unnamed.CommonUtil;

public class ChooseLoanTest extends ServerTestBase {
    @Test
    public void amountAndTermGoOnToSigning() {
        borrowerWithLoans(server);
        ChooseLoanActivityMoneyTreeMoneyTree choose = open(ChooseLoanActivityMoneyTreeMoneyTree.class,
                "productId", "2", "productNameMoneytree", "Salary Advance");
        // A max of 45000 shows the product's range has arrived. The shown amount is not the raw
        // progress: progress 12000 displays ₦15,000.
        waitFor(() -> choose.chooseLoanBinding.amountSeekBar.getMax() == 45000);
        choose.chooseLoanBinding.amountSeekBar.setProgress(12000);
        assertEquals("₦15,000", choose.chooseLoanBinding.loanAmountText.getText().toString());
        tap(choose.chooseLoanBinding.loanTermRecycler, 1, R.id.id_time_lay_moneytree);
        assertEquals("180 days", choose.chooseLoanBinding.loanDaysText.getText().toString());

        // Cleared so the action button's click is not swallowed as a double tap right after the
        // term tap.
        CommonUtil.lastClickTime = 0;
        choose.chooseLoanBinding.actionBtn.performClick();
        Intent sign = started(choose);
        assertEquals(SignActivityMoneyTreeMoneyTree.class.getName(), sign.getComponent().getClassName());
        // All three extras are strings; joining them checks product, amount and term in one
        // assertion.
        assertEquals("2 15000 180", sign.getStringExtra("productId") + " " + sign.getStringExtra("loanAmount") + " " + sign.getStringExtra("loanDays"));

        // product 1 was never cleared: its longer terms stay locked
        ChooseLoanActivityMoneyTreeMoneyTree locked = open(ChooseLoanActivityMoneyTreeMoneyTree.class, "productId", "1");
        waitFor(() -> locked.chooseLoanBinding.loanTermRecycler.getAdapter() != null);
        // Row 2 is a longer term and is locked for this product, so the selection stays at 91
        // days.
        tap(locked.chooseLoanBinding.loanTermRecycler, 2, R.id.id_time_lay_moneytree);
        assertEquals("91 days", locked.chooseLoanBinding.loanDaysText.getText().toString());
    }

    @Test
    public void loanDetailShowsTheProductFromTheServer() {
        // With dataJson empty, the fields checked below can only come from the server answer. The
        // wait watches the product name for it.
        LoanDetailActivityMoneyTreeMoneyTree detail = open(LoanDetailActivityMoneyTreeMoneyTree.class, "productId", "1", "dataJson", "");
        waitFor(() -> detail.loanDetailBinding.tvProductName.getText().length() > 0);
        assertEquals("Quick Cash", detail.loanDetailBinding.tvProductName.getText().toString());
        assertEquals("0.1%", detail.loanDetailBinding.tvDayRate.getText().toString());
        assertEquals("5%", detail.loanDetailBinding.tvServiceFee.getText().toString());
        assertEquals(View.VISIBLE, detail.loanDetailBinding.repayTransfer.getVisibility());
    }
}
