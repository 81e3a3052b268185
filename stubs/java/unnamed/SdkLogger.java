package unnamed;

/**
 * Stands in for the Facebook SDK's Logger (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class SdkLogger {

    /**
     * Writes nothing, unlike the SDK's Logger.
     */
    public static void log(LogBehavior behavior, String tag, String message) {
    }
}
