package unnamed;

import com.facebook.AccessToken;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AccessTokenRefreshCallback implements RequestBatch.BatchCallback {
    public final CoreInitializer tokenCache;
    public final AccessToken token;
    public final AccessToken.a callback;
    public final AtomicBoolean refreshing;
    public final CoreInitializer.RefreshResult refreshResult;
    public final Set permissions;
    public final Set declinedPermissions;

    public AccessTokenRefreshCallback(CoreInitializer tokenCache, AccessToken token, AccessToken.a callback, AtomicBoolean refreshing, CoreInitializer.RefreshResult refreshResult, Set permissions, Set declinedPermissions) {
        this.tokenCache = tokenCache;
        this.token = token;
        this.callback = callback;
        this.refreshing = refreshing;
        this.refreshResult = refreshResult;
        this.permissions = permissions;
        this.declinedPermissions = declinedPermissions;
    }

    @Override
    public void onBatchCompleted(RequestBatch batch) {
        AccessToken newAccessToken = null;

        try {
            if (CoreInitializer.getInstance().getCurrentAccessToken() == null
                    || !CoreInitializer.getInstance().getCurrentAccessToken().k().equals(this.token.k())) {
                if (this.callback != null) {
                    this.callback.a(new BaseException("No current access token to refresh"));
                }
                return;
            }

            // Apply the refresh only if it returned something
            if (refreshing.get()
                    || this.refreshResult.accessToken != null || this.refreshResult.expiresAt != 0) {
                newAccessToken = new AccessToken(
                        this.refreshResult.accessToken != null ? this.refreshResult.accessToken : this.token.j(),
                        this.token.b(),
                        this.token.k(),
                        refreshing.get() ? this.permissions : this.token.h(),
                        refreshing.get() ? this.declinedPermissions : this.token.e(),
                        this.token.i(),
                        this.refreshResult.expiresAt != 0 ? new Date(this.refreshResult.expiresAt * 1000L) : this.token.f(),
                        new Date(),
                        this.refreshResult.dataAccessExpirationTime != null ? new Date(this.refreshResult.dataAccessExpirationTime * 1000L) : this.token.d()
                );
                CoreInitializer.getInstance().setCurrentAccessToken(newAccessToken);
                return;
            }

            if (this.callback != null) {
                this.callback.a(new BaseException("Failed to refresh access token"));
            }
        } finally {
            CoreInitializer.getTokenRefreshInProgress(this.tokenCache).set(false);
            if (this.callback != null && newAccessToken != null) {
                this.callback.a(newAccessToken);
            }
        }
    }
}
