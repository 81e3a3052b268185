/*
 * Closes the loan detail screen when its back control is tapped, by finishing the activity the
 * listener was built with.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.LoanDetailActivityMoneyTreeMoneyTree;

/**
 * Back on the loan detail: closes it.
 */
public class LoanDetailBackClickListener implements View.OnClickListener {
    public final LoanDetailActivityMoneyTreeMoneyTree activity;

    public LoanDetailBackClickListener(LoanDetailActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // finish ends this activity, and Android then shows the screen below it in the back stack.
        activity.finish();
    }
}
