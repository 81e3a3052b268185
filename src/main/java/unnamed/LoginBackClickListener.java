/*
 * Click handler that forwards every click to the login activity's static goBack for the activity
 * it was created with.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;

public class LoginBackClickListener implements View.OnClickListener{
    public final LoginActivityMoneyTreeMoneyTree activity;

    public LoginBackClickListener(LoginActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivityMoneyTreeMoneyTree.goBack(activity);
    }
}
