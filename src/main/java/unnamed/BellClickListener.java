/*
 * Bell handler on the loan-choice screen. After the tap passes the fast-click guard, it opens the
 * messages screen, or login when no token is stored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.ui.activity.ChooseLoanActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.MessageActivityMoneyTreeMoneyTree;

/**
 * The bell: opens the messages, or login when signed out.
 */
public class BellClickListener implements View.OnClickListener {
    public final ChooseLoanActivityMoneyTreeMoneyTree activity;

    public BellClickListener(ChooseLoanActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // isFastClick drops rapid repeat taps, so a burst of taps opens only one screen.
        if (CommonUtil.isFastClick()) {
            return;
        }
        // An empty token, which is also the default when none has been saved, counts as signed
        // out.
        boolean signedOut = AppPreferences.getToken(activity).equals("");
        activity.startActivity(new Intent(activity, signedOut ? LoginActivityMoneyTreeMoneyTree.class : MessageActivityMoneyTreeMoneyTree.class));
    }
}
