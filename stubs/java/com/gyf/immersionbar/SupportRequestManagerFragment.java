package com.gyf.immersionbar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import unnamed.RequestManager;

/**
 * Stands in for ImmersionBar 3.0's SupportRequestManagerFragment (3.2.2, served, renamed it): the
 * headless support fragment that keeps one RequestManager for its activity.
 */
public class SupportRequestManagerFragment extends Fragment {

    public RequestManager requestManager;

    public RequestManager get(Activity activity) {
        if (requestManager == null) {
            requestManager = RequestManager.of(activity);
        }
        return requestManager;
    }
}
