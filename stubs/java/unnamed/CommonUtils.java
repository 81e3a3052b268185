package unnamed;

/**
 * Stands in for the Facebook SDK's Utility (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class CommonUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean areObjectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
