package unnamed;

/**
 * Stands in for the Facebook SDK's FetchedAppSettings (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public class AppEventConfig {

    public boolean isCodelessEnabled() {
        return false;
    }

    public boolean isCodelessEventsEnabled() {
        return false;
    }

    public int getSessionTimeout() {
        return DefaultSessionTimeout.getTimeout();
    }
}
