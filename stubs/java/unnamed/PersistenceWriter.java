package unnamed;

/**
 * Stands in for the Facebook SDK's SessionLogger.logDeactivateApp (Facebook sign-in, sharing and
 * app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class PersistenceWriter {

    public static void write(String activityName, SessionLogger session, String applicationId) {
    }
}
