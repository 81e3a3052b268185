package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stands in for the Facebook SDK's InAppPurchaseActivityLifecycleTracker (obfuscated) (Facebook
 * sign-in, sharing and app events are not rebuilt): only the members the fragments call, doing
 * nothing.
 */
public class Pb {

    public static Object a() {
        return null;
    }

    public static void a(Context context, ArrayList<String> purchases) {
    }
}
