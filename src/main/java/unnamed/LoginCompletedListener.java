/*
 * Completion listener that binds a login client's result to one fragment and delegates to a static
 * handler on the fragment class, keeping no other state.
 */
package unnamed;

import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

public class LoginCompletedListener implements LoginClient.OnCompletedListener {
    public final LoginFragment fragment;

    public LoginCompletedListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Forwards the login result to the fragment through LoginFragment.onLoginClientCompleted.
     */
    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.onLoginClientCompleted(fragment, result);
    }
}
