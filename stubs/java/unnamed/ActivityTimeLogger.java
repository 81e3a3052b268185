package unnamed;

/**
 * Stands in for the Facebook SDK's AutomaticAnalyticsLogger (Facebook sign-in, sharing and app
 * events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class ActivityTimeLogger {

    public static void logTimeSpent(String activityName, long seconds) {
    }
}
