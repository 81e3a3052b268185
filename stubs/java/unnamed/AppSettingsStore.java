package unnamed;

/**
 * Stands in for the Facebook SDK's FetchedAppSettingsManager (Facebook sign-in, sharing and app
 * events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class AppSettingsStore {

    /** No settings are ever fetched here. */
    public static AppEventConfig getSettings(String applicationId) {
        return null;
    }

    public static AppEventConfig loadSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
