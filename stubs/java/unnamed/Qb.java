package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stands in for the Facebook SDK's InAppPurchaseEventManager (obfuscated) (Facebook sign-in,
 * sharing and app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class Qb {

    public static ArrayList<String> a(Context context, Object billingObject) {
        return new ArrayList<>();
    }

    public static ArrayList<String> b(Context context, Object billingObject) {
        return new ArrayList<>();
    }
}
