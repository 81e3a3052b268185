package unnamed;

import android.os.Bundle;

/**
 * Stands in for the Facebook SDK's DialogPresenter (Facebook sign-in, sharing and app events are
 * not rebuilt): only the members the fragments call, doing nothing.
 */
public class DialogParamsHelper {

    public interface BundleProvider {

        Bundle getParameters();

        Bundle buildBundle();
    }
}
