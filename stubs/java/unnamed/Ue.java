package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Facebook SDK's LikeActionController (obfuscated) (Facebook sign-in, sharing
 * and app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class Ue {

    public static final Map cache = new HashMap();
    public static final FileCache diskCache = new FileCache();
    public static int objectSuffix;

    public static void a(int suffix) {
        objectSuffix = suffix;
    }

    public static int b() {
        return objectSuffix;
    }

    public static Map c() {
        return cache;
    }

    public static FileCache d() {
        return diskCache;
    }

    public static void c(Object controller, String action) {
    }

    public static class a {

        public Object d;

        public void a(Object result) {
        }
    }
}
