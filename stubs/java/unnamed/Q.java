package unnamed;

import com.facebook.AccessToken;

/**
 * Stands in for the Facebook SDK's AccessTokenTracker (obfuscated) (Facebook sign-in, sharing and
 * app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public abstract class Q {

    public abstract void a(AccessToken oldAccessToken, AccessToken currentAccessToken);
}
