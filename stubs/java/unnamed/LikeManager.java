/*
 * Holds one shared map, disk cache and object suffix; setObjectSuffix stores the suffix, but
 * broadcastAction, the other static setters and logEvent have empty bodies.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookRequestError;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Facebook SDK's LikeActionController (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public class LikeManager {

    public static final Map cache = new HashMap();
    public static final FileCache diskCache = new FileCache();
    public static int objectSuffix;

    public final Logger logger = new Logger();

    public static void setObjectSuffix(int suffix) {
        objectSuffix = suffix;
    }

    public static int getObjectSuffix() {
        return objectSuffix;
    }

    public static Map getCache() {
        return cache;
    }

    public static FileCache getDiskCache() {
        return diskCache;
    }

    public static void broadcastAction(LikeManager controller, String action) {
    }

    public static void setLoading(LikeManager manager, boolean loading) {
    }

    public static void setFailed(LikeManager manager, boolean failed) {
    }

    public static void setLikeId(LikeManager manager, String likeId) {
    }

    public static void setLiked(LikeManager manager, boolean liked) {
    }

    public static void setLikeData(LikeManager manager, Bundle likeData) {
    }

    public static Logger getLogger(LikeManager manager) {
        return manager.logger;
    }

    public static class Logger {

        public void logEvent(String eventName, Double valueToSum, Bundle parameters) {
        }
    }

    public static class LikeData {

        public String likeId;
        public Object error;

        public Object getError() {
            return error;
        }
    }

    public static class RequestWrapper {

        public FacebookRequestError error;

        public void processError(FacebookRequestError error) {
        }

        public void processSuccess(GraphResponse response) {
        }
    }
}
