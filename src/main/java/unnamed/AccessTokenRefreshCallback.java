/*
 * Rebuilds the current access token from the results of a finished refresh batch, then tells the
 * optional caller callback whether the refresh worked. The shared refreshing flag and refresh
 * result are filled in by the batch's requests before onBatchCompleted runs, and this object only
 * reads them. Whatever path is taken, the owner's in-progress flag is cleared before the success
 * callback fires, so a new refresh can start from inside that callback.
 */
package unnamed;

import com.facebook.AccessToken;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AccessTokenRefreshCallback implements RequestBatch.BatchCallback {
    public final CoreInitializer tokenCache;
    public final AccessToken token;
    public final AccessToken.AccessTokenRefreshCallback callback;
    /**
     * When true, the granted and declined permission sets passed in replace those of the old
     * token, and a new token is built even if the result holds no token string or expiry.
     */
    public final AtomicBoolean refreshing;
    public final CoreInitializer.RefreshResult refreshResult;
    public final Set permissions;
    public final Set declinedPermissions;

    public AccessTokenRefreshCallback(CoreInitializer tokenCache, AccessToken token, AccessToken.AccessTokenRefreshCallback callback, AtomicBoolean refreshing, CoreInitializer.RefreshResult refreshResult, Set permissions, Set declinedPermissions) {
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
            // Gives up if there is no current token or it belongs to another user than the token
            // being refreshed. The finally block still clears the in-progress flag.
            if (CoreInitializer.getInstance().getCurrentAccessToken() == null
                    || !CoreInitializer.getInstance().getCurrentAccessToken().getUserId().equals(this.token.getUserId())) {
                if (this.callback != null) {
                    this.callback.OnTokenRefreshFailed(new BaseException("No current access token to refresh"));
                }
                return;
            }

            // Apply the refresh only if it returned something
            if (refreshing.get()
                    || this.refreshResult.accessToken != null || this.refreshResult.expiresAt != 0) {
                newAccessToken = new AccessToken(
                        this.refreshResult.accessToken != null ? this.refreshResult.accessToken : this.token.getToken(),
                        this.token.getApplicationId(),
                        this.token.getUserId(),
                        refreshing.get() ? this.permissions : this.token.getPermissions(),
                        refreshing.get() ? this.declinedPermissions : this.token.getDeclinedPermissions(),
                        this.token.getSource(),
                        this.refreshResult.expiresAt != 0 ? new Date(this.refreshResult.expiresAt * 1000L) : this.token.getExpires(),
                        new Date(),
                        this.refreshResult.dataAccessExpirationTime != null ? new Date(this.refreshResult.dataAccessExpirationTime * 1000L) : this.token.getDataAccessExpirationTime()
                );
                CoreInitializer.getInstance().setCurrentAccessToken(newAccessToken);
                return;
            }

            if (this.callback != null) {
                this.callback.OnTokenRefreshFailed(new BaseException("Failed to refresh access token"));
            }
        } finally {
            // Runs on every path, including both early returns and any exception.
            CoreInitializer.getTokenRefreshInProgress(this.tokenCache).set(false);
            // newAccessToken is non-null only when the new token was stored, so failure paths
            // never reach OnTokenRefreshed.
            if (this.callback != null && newAccessToken != null) {
                this.callback.OnTokenRefreshed(newAccessToken);
            }
        }
    }
}
