package unnamed;

import android.content.Context;

/**
 * Stands in for the Facebook SDK's FacebookSdk (GraphConfig under another name) (Facebook sign-in,
 * sharing and app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class ga {

    public static Context d() {
        return GraphConfig.getApplicationContext();
    }
}
