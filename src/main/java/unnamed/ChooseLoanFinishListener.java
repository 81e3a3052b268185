/*
 * Click listener that closes the held ChooseLoanActivityMoneyTreeMoneyTree by calling finish on it
 * whenever the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.ChooseLoanActivityMoneyTreeMoneyTree;

public class ChooseLoanFinishListener implements View.OnClickListener {

    public final ChooseLoanActivityMoneyTreeMoneyTree activity;

    public ChooseLoanFinishListener(ChooseLoanActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
