/*
 * Holds one application Context in a static field for app-wide access.
 */
package unnamed;

import android.content.Context;

public class AppInitializer {

    public static Context context;

    public static void setContext(Context applicationContext) {
        context = applicationContext;
    }

}
