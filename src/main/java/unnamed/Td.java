package unnamed;

import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

public class Td implements LoginClient.OnCompletedListener {
    public final LoginFragment a;

    public Td(LoginFragment fragment) {
        this.a = fragment;
    }

    /**
     * Forwards the login result to the fragment through LoginFragment.a.
     */
    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.a(a, result);
    }
}
