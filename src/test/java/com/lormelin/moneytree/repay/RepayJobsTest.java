/*
 * Follows one loan through repayment: the detail screen, partial and full repayment, card, USSD,
 * wallet and bank transfer, reading the remaining amount back after each payment. detail opens the
 * repay screen and waits until its remaining amount is loaded. pay confirms the server's last
 * order through its confirm page, after which later readings reflect that payment. Overdue amounts
 * are checked by moving the server's days forward.
 */
package com.lormelin.moneytree.repay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.activity.AppActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.BankTransferActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.RepayPartActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.RepaymentPageActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.UssdActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.WaitActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.WebActivityMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.DashViewMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.time.Duration;

/** Issue 8: repaying a signed 10000 loan of product "1" (10910 due). */
public class RepayJobsTest extends RepayTestBase {

    /**
     * remainAmount stays null until the loan detail has loaded, so callers can read the amount
     * fields as soon as detail returns.
     */
    private RepayActivityMoneyTreeMoneyTree detail(String sn, String productId) {
        RepayActivityMoneyTreeMoneyTree a = start(RepayActivityMoneyTreeMoneyTree.class, "loanSn", sn, "productId", productId);
        waitFor(() -> a.remainAmount != null);
        return a;
    }

    private void pay() throws Exception {
        // Only the request matters: the stream is opened and closed without being read. lastOrder
        // is read at call time, so pay must come after the step that created the order.
        new URL(server.url() + "page/pay/confirm?order=" + server.lastOrder()).openStream().close();
    }

    @Test
    public void detailShowsTheLoanAndItsButtonsLeadOn() {
        RepayActivityMoneyTreeMoneyTree a = detail(loanSn, "1");
        assertEquals("Repaying", a.repayBinding.loanStateTv.getText().toString());
        assertEquals("₦10,910", a.repayBinding.remainAmountTv.getText().toString());
        assertEquals(2, a.repayBinding.activityRv.getAdapter().getItemCount());
        DashViewMoneyTree dash = a.repayBinding.activityRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dash_bottom_moneytree);
        // An alpha of 255 means the first step's dash is drawn fully opaque.
        assertEquals(255, Color.alpha(dash.mPaint.getColor()));
        assertEquals(View.VISIBLE, a.repayBinding.partialRepayTv.getVisibility());
        a.repayBinding.partialRepayTv.performClick();
        Intent part = shadowOf(a).getNextStartedActivity();
        assertEquals(RepayPartActivityMoneyTreeMoneyTree.class.getName(), part.getComponent().getClassName());
        assertEquals(loanSn, part.getStringExtra("loanSn"));
        a.repayBinding.backBtn.performClick();
        assertEquals(MainActivityMoneyTree.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aClearedLoanOffersNoMoreRepayment() throws Exception {
        // Unlike the intent detail builds, this one carries no productId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepayActivityMoneyTreeMoneyTree.class).putExtra("loanSn", loanSn);
        ActivityController<RepayActivityMoneyTreeMoneyTree> screen = Robolectric.buildActivity(RepayActivityMoneyTreeMoneyTree.class, intent).setup();
        RepayActivityMoneyTreeMoneyTree a = screen.get();
        waitFor(() -> a.repayBinding.partialRepayHintTv.isShown());
        // Pays the whole 10910, so nothing is left.
        post("submitRepayment", "{\"loanSn\":\"" + loanSn + "\",\"repaymentAmount\":\"10910\",\"repaymentMethod\":\"3\"}");
        pay();
        // Pause and resume make the screen load the loan again after the payment.
        screen.pause().resume();
        waitFor(() -> a.repayBinding.loanStateTv.getText().toString().equals("Cleared"));
        assertFalse(a.repayBinding.partialRepayHintTv.isShown());
        // A row that showed the repayment, rebound to the signing entry, shows no status of its own.
        RecyclerView.Adapter<RecyclerView.ViewHolder> steps = (RecyclerView.Adapter) a.repayBinding.activityRv.getAdapter();
        // A holder of view type 0 is created by hand so that one instance can be bound twice.
        RecyclerView.ViewHolder row = steps.onCreateViewHolder(a.repayBinding.activityRv, 0);
        // Position 2 is the third step, which the cleared loan now has. Binding it first sets the
        // status views, then binding position 0 on the same holder must hide them again.
        steps.onBindViewHolder(row, 2);
        steps.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.status_moneytree).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.id_sigle_status_moneytree).getVisibility());
    }

    @Test
    public void repayInFullOpensTheRepaymentPageWithTheRemainingAmount() {
        RepayActivityMoneyTreeMoneyTree a = detail(loanSn, "1");
        a.repayBinding.repayBtn.performClick();
        Intent page = opened(a);
        assertEquals(RepaymentPageActivityMoneyTreeMoneyTree.class.getName(), page.getComponent().getClassName());
        // The full amount is passed as a string with two decimals.
        assertEquals("10910.00", page.getStringExtra("totalMoney"));
        assertEquals("allRepayment", page.getStringExtra("repayment"));
    }

    @Test
    public void partialRepaymentTakesTheAmountChosenOnTheBar() {
        RepayPartActivityMoneyTreeMoneyTree a = start(RepayPartActivityMoneyTreeMoneyTree.class, "loanSn", loanSn, "productId", "1");
        waitFor(() -> a.maxAmount > 0);
        assertEquals("₦2,200", a.repayPartBinding.minAmountTv.getText().toString());
        assertEquals("₦10,910", a.repayPartBinding.repayAmountTv.getText().toString());
        // The labels fit minimum plus progress: 2,200 + 400 shows ₦2,600.
        a.repayPartBinding.amountSeekBar.setProgress(400);
        assertEquals("₦2,600", a.repayPartBinding.repayAmountTv.getText().toString());
        a.repayPartBinding.confirmBtn.performClick();
        Intent page = opened(a);
        // The chosen amount arrives as "2600.0", unlike the full repayment's "10910.00".
        assertEquals("2600.0", page.getStringExtra("totalMoney"));
        assertEquals("repayPart", page.getStringExtra("repayment"));
    }

    @Test
    public void repaymentPagePaysByCardAndOffersTransferAndUssd() throws Exception {
        RepaymentPageActivityMoneyTreeMoneyTree a = start(RepaymentPageActivityMoneyTreeMoneyTree.class,
                "loanSn", loanSn, "productId", "1", "totalMoney", "3000");
        waitFor(() -> !a.accountNumber.isEmpty());
        a.binding.payNowMoneytree.performClick();
        assertEquals("0123456789", shadowOf(a).getNextStartedActivity().getStringExtra("cardId"));
        a.binding.telephoneBtnMoneytree.performClick();
        // The USSD list needs a layout pass before getChildAt(1) returns a row. Its second entry
        // gives ussdType "058".
        a.binding.ussdRecyclerView.layout(0, 0, 320, 2000);
        a.binding.ussdRecyclerView.getChildAt(1).performClick();
        a.binding.payNowMoneytree.performClick();
        Intent ussd = shadowOf(a).getNextStartedActivity();
        assertEquals(UssdActivityMoneyTreeMoneyTree.class.getName(), ussd.getComponent().getClassName());
        assertEquals("058", ussd.getStringExtra("ussdType"));
        a.binding.walletBtnMoneytree.performClick();
        a.binding.payNowMoneytree.performClick();
        // With the wallet chosen, the page starts the web pay page for the new order and closes
        // itself.
        Intent web = opened(a);
        assertEquals(WebActivityMoneyTree.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/page/pay?order=" + server.lastOrder()));
        assertTrue(a.isFinishing());
        pay();
        // Once the 3,000 order is confirmed, 10,910 minus 3,000 leaves ₦7,910.
        assertEquals("₦7,910", detail(loanSn, "1").repayBinding.remainAmountTv.getText().toString());
    }

    @Test
    public void bankTransferShowsTheAccountAndTheWaitScreenShowsTheRepaidLoan() throws Exception {
        BankTransferActivityMoneyTreeMoneyTree a = start(BankTransferActivityMoneyTreeMoneyTree.class,
                "loanSn", loanSn, "cardId", "0123456789", "repaymentAmount", "2000");
        waitFor(() -> a.bankTransferBinding.accountNameText.length() > 0);
        assertEquals("Wema Bank", a.bankTransferBinding.bankNameText.getText().toString());
        assertEquals("0123456789", a.bankTransferBinding.accountNumberText.getText().toString());
        pay();
        a.bankTransferBinding.actionBtn.performClick();
        WaitActivityMoneyTreeMoneyTree wait = Robolectric.buildActivity(WaitActivityMoneyTreeMoneyTree.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // Advances the main looper by five seconds so work the wait screen posted with a delay has
        // run before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent repay = opened(wait);
        assertTrue(wait.isFinishing());
        // The wait screen passes the loan on, and 10,910 minus the 2,000 transferred leaves
        // ₦8,910.
        assertEquals("₦8,910", detail(repay.getStringExtra("loanSn"), "1").repayBinding.remainAmountTv.getText().toString());
    }

    @Test
    public void ussdShowsTheCodeToDial() {
        UssdActivityMoneyTreeMoneyTree a = start(UssdActivityMoneyTreeMoneyTree.class, "loanSn", loanSn, "ussdType", "058", "repaymentAmount", "2000");
        waitFor(() -> a.binding.ussdCodeText.length() > 0);
        // The code holds the 2000 amount, then the last order with its first character dropped,
        // then "#".
        assertEquals("*737*000*2000*" + server.lastOrder().substring(1) + "#", a.binding.ussdCodeText.getText().toString());
        a.binding.homeBtn.performClick();
        assertEquals(AppActivityMoneyTreeMoneyTree.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailFollowsTheProductAndTheDueDate() throws Exception {
        // Signs a second loan on product 2, whose detail must show no partial repayment.
        String fullOnly = post("signLoan", "{\"productId\":\"2\",\"loanAmount\":\"10000\",\"loanDays\":\"91\"}")
                .getAsJsonObject().get("loanSn").getAsString();
        assertEquals(View.GONE, detail(fullOnly, "2").repayBinding.partialRepayTv.getVisibility());
        // Ninety-five days on a 91-day loan gives 4 days overdue.
        server.passDays(95);
        RepayActivityMoneyTreeMoneyTree a = detail(loanSn, "1");
        assertEquals("Overdue 4 days", a.repayBinding.remainDaysTv.getText().toString());
        // The overdue charge is shown once: amount, interest and penalty add up to what is left.
        assertEquals(View.GONE, a.repayBinding.lateFeeTv.getVisibility());
        assertEquals("₦200", a.repayBinding.penaltyTv.getText().toString());
        // 10,910 plus the ₦200 penalty gives ₦11,110.
        assertEquals("₦11,110", a.repayBinding.remainAmountTv.getText().toString());
    }

    @Test
    public void refusedPaymentsAreShown() {
        RepaymentPageActivityMoneyTreeMoneyTree a = start(RepaymentPageActivityMoneyTreeMoneyTree.class,
                "loanSn", loanSn, "productId", "1", "totalMoney", "20000");
        waitFor(() -> !a.accountNumber.isEmpty());
        // Choosing phone without tapping a USSD entry leaves no method picked, so paying is
        // refused with a toast.
        a.binding.telephoneBtnMoneytree.performClick();
        a.binding.payNowMoneytree.performClick();
        assertEquals("Please select a payment method", toast());
        a.binding.walletBtnMoneytree.performClick();
        a.binding.payNowMoneytree.performClick();
        // 20000 is more than the 10910.00 left, so the refusal text comes as a toast and the page
        // must stay open.
        waitFor(() -> toast().startsWith("The amount"));
        assertEquals("The amount must be between 0 and 10910.00", toast());
        assertTrue(!a.isFinishing());
    }
}
