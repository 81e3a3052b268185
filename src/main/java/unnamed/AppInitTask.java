/*
 * Runs a one-shot startup sequence as a Callable: it initializes two singleton initializers,
 * fetches the current profile when a token is active but no profile is cached, notifies the
 * optional callback, then initializes the app state manager and flushes a new instance built from
 * the application context. It always returns null.
 */
package unnamed;

import android.content.Context;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.Profile;

import java.util.concurrent.Callable;

public final class AppInitTask implements Callable<Void> {
    public final FacebookSdk.InitializeCallback callback;
    public final Context context;

    public AppInitTask(final FacebookSdk.InitializeCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public Void call() throws Exception {
        CoreInitializer.getInstance().init();
        ServiceInitializer.getInstance().init();

        // Load the profile if it is still missing.
        if (AccessToken.isCurrentAccessTokenActive() && Profile.getCurrentProfile() == null) {
            Profile.fetchProfileForCurrentAccessToken();
        }

        // The callback is told of completion before the state manager steps below run; a null
        // callback is simply skipped.
        if (callback != null) {
            callback.onInitialized();
        }

        AppStateManager.initialize(FacebookSdk.getApplicationContext(), FacebookSdk.getApplicationId());
        AppStateManager.newInstance(context.getApplicationContext())
                .flush();

        return null;
    }

}
