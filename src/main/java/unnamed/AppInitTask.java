package unnamed;

import android.content.Context;

import com.facebook.AccessToken;
import com.facebook.Profile;

import java.util.concurrent.Callable;

/**
 * Runs start-up work in order: both initializers run first, then the optional callback fires, then
 * app state is set up and flushed.
 */
public final class AppInitTask implements Callable<Void> {
    public final GraphConfig.InitCallback callback;
    public final Context context;

    public AppInitTask(final GraphConfig.InitCallback callback, final Context context) {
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

        // A null callback is allowed; the rest of initialization still runs.
        if (callback != null) {
            callback.onInitFinished();
        }

        AppStateManager.initialize(GraphConfig.getApplicationContext(), GraphConfig.getApplicationId());
        AppStateManager.newInstance(context.getApplicationContext())
                .flush();

        return null;
    }

}
