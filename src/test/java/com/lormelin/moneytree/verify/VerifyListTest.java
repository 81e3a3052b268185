/*
 * Checks the verification step list: a step that is not yet reachable shows a lock and ignores
 * clicks, while the first step opens the personal info form for the product. Once all forms are
 * done, the next button finishes the list and opens loan choice. CommonUtil.lastClickTime is reset
 * to zero before each click that must count, because the double tap guard would otherwise drop
 * clicks made close together.
 */
package com.lormelin.moneytree.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.adapter.VerifyListAdapterMoneyTree;
import com.lormelin.moneytree.ui.activity.ChooseLoanActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.VerifyListActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CommonUtil;

public class VerifyListTest extends VerifyTestBase {
    @Test
    public void lockedStepsWaitTheFirstOpensItsFormAndAllDoneGoesOnToTheLoan() throws Exception {
        VerifyListActivityMoneyTreeMoneyTree activity = Robolectric.buildActivity(VerifyListActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("productId", "1")).setup().get();
        RecyclerView list = activity.verifyBinding.verifyRecycler;
        // More than one child means the server's step list has been laid out.
        waitFor(() -> list.getChildCount() > 1);
        VerifyListAdapterMoneyTree steps = (VerifyListAdapterMoneyTree) list.getAdapter();
        // A fresh holder bound to row 0 and then to row 1 shows the state of row 1 after it has
        // been rebound, which is locked.
        VerifyListAdapterMoneyTree.AuthViewHolder row = steps.onCreateViewHolder(list, 0);
        steps.onBindViewHolder(row, 0);
        steps.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.buttonImage.getVisibility());
        assertEquals(View.VISIBLE, row.lockImage.getVisibility());
        list.getChildAt(1).performClick();
        // Clicking the locked row starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Resetting the guard's time makes the next click count even though it comes right after
        // the last one.
        CommonUtil.lastClickTime = 0;
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalInfoActivityMoneyTreeMoneyTree.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("productId"));
        // The form opens with verifyStatus 2, the editable status the form tests also use.
        assertEquals(2, next.getIntExtra("verifyStatus", -1));
        // The help view gets its listener later than the list, so the test waits for it before
        // clicking.
        waitFor(activity.verifyBinding.helpView::hasOnClickListeners);
        activity.verifyBinding.helpView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        fillAllForms();
        CommonUtil.lastClickTime = 0;
        // The guard is reset again, so this click is not taken as a double tap of the row click.
        activity.verifyBinding.nextButton.performClick();
        waitFor(activity::isFinishing);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseLoanActivityMoneyTreeMoneyTree.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("productId"));
    }
}
