package unnamed;

/**
 * Stands in for the Facebook SDK's Utility.coerceValueIfNullOrEmpty (Facebook sign-in, sharing and
 * app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class TextUtil {

    public static String valueOrDefault(String value, String defaultValue) {
        return CommonUtils.isNullOrEmpty(value) ? defaultValue : value;
    }
}
