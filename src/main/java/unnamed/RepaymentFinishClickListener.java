/*
 * Click handler that makes the repayment fragment finish, calling the fragment's own finish method
 * whenever the bound view is tapped.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.fragment.RepaymentFragmentMoneyTree;

public class RepaymentFinishClickListener implements View.OnClickListener {
    public final RepaymentFragmentMoneyTree fragment;

    public RepaymentFinishClickListener(final RepaymentFragmentMoneyTree fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.finish();
    }
}
