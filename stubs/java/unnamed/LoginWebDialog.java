package unnamed;

import android.os.Bundle;

/**
 * Stands in for the Facebook SDK's WebDialog (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class LoginWebDialog {

    public interface LoginResultListener {

        void onResult(Bundle values, BaseException error);
    }
}
