/*
 * A click listener that closes the phone-code input activity it was given by calling finish,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

public class CloseClickListener implements View.OnClickListener {
    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;

    public CloseClickListener(InputPhoneCodeActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
