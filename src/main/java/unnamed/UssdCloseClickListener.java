/*
 * Click handler that closes the USSD activity without starting another screen.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.UssdActivityMoneyTreeMoneyTree;

public class UssdCloseClickListener implements View.OnClickListener {

    public final UssdActivityMoneyTreeMoneyTree activity;

    public UssdCloseClickListener(UssdActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing returns to whatever screen is below it in the back stack.
        activity.finish();
    }
}
