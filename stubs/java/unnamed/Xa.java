package unnamed;

/**
 * Stands in for the Facebook SDK's AppEventsLogger and its FlushBehavior (obfuscated) (Facebook
 * sign-in, sharing and app events are not rebuilt): only the members the fragments call, doing
 * nothing.
 */
public class Xa {

    public static a d() {
        return a.AUTO;
    }

    public enum a {
        AUTO, EXPLICIT_ONLY
    }
}
