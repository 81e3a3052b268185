package unnamed;

import com.lormelin.moneytree.ui.activity.WaitActivityMoneyTreeMoneyTree;

/**
 * Runs five seconds after the wait screen opens: asks the server for the state of the loan the
 * transfer repays ("loanSn" extra).
 */
public class WaitDelayTask implements Runnable {

    public final WaitActivityMoneyTreeMoneyTree activity;

    public WaitDelayTask(WaitActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The screen may have been left (Back) before the delay ran out.
        if (!activity.isFinishing()) {
            // getStringExtra yields null when the intent has no "loanSn", and that null is passed
            // to checkRepayState as it is.
            activity.presenter.checkRepayState(activity, activity.getIntent().getStringExtra("loanSn"));
        }
    }
}
