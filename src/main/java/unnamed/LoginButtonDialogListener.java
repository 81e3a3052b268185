/*
 * When any button of the dialog is clicked, this listener logs out through the held LoginHelper;
 * the dialog and which arguments are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.login.widget.LoginButton;

public class LoginButtonDialogListener implements DialogInterface.OnClickListener {
    public final LoginButton.LoginClickListener loginButton;

    public final LoginHelper loginHandler;

    public LoginButtonDialogListener(LoginButton.LoginClickListener loginButton, LoginHelper loginHandler) {
        this.loginButton = loginButton;
        this.loginHandler = loginHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.loginHandler.logOut();
    }
}
