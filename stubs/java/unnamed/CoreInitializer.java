package unnamed;

import com.facebook.AccessToken;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stands in for the Facebook SDK's AccessTokenManager (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public class CoreInitializer {

    public static final CoreInitializer instance = new CoreInitializer();
    public final AtomicBoolean tokenRefreshInProgress = new AtomicBoolean();
    public AccessToken currentAccessToken;

    public static CoreInitializer getInstance() {
        return instance;
    }

    public static AtomicBoolean getTokenRefreshInProgress(CoreInitializer manager) {
        return manager.tokenRefreshInProgress;
    }

    public void init() {
    }

    public AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /**
     * This only stores the token, while the SDK's AccessTokenManager also caches it and broadcasts
     * the change.
     */
    public void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public static class RefreshResult {

        public String accessToken;
        public int expiresAt;
        public Long dataAccessExpirationTime;
    }

    public static class TokenHolder extends RefreshResult {
    }
}
