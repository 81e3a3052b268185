package unnamed;

import android.content.Context;
import android.os.IBinder;

/**
 * Stands in for the Facebook SDK's InAppPurchaseEventManager.asInterface (Facebook sign-in,
 * sharing and app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class ServiceInterface {

    public static Object asInterface(Context context, IBinder service) {
        return null;
    }
}
