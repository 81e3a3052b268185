package unnamed;

import android.app.Activity;
import android.app.Fragment;

/**
 * Stands in for ImmersionBar 3.0's RequestManagerFragment (3.2.2, served, renamed it): the
 * headless platform fragment that keeps one RequestManager for its activity.
 */
public class RequestManagerFragment extends Fragment {

    public RequestManager requestManager;

    public RequestManager get(Activity activity) {
        if (requestManager == null) {
            requestManager = RequestManager.of(activity);
        }
        return requestManager;
    }
}
