package unnamed;

/**
 * Page addresses the app learns at run time.
 */
public class AppConfig {
    /**
     * Terms page opened from the login screen; empty until it is known.
     */
    public static String termsUrl = "";
    /**
     * Empty until set at run time.
     */
    public static String privacyUrl = "";
}
