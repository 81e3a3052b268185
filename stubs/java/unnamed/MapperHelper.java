package unnamed;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Stands in for the Facebook SDK's Utility (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class MapperHelper {

    public static String getActivityName(Activity activity) {
        return activity == null ? "null" : activity.getClass().getSimpleName();
    }

    public static void putValue(Bundle bundle, String key, String value) {
        bundle.putString(key, value);
    }

    public static void putNonEmptyString(Bundle bundle, String key, String value) {
        if (!CommonUtils.isNullOrEmpty(value)) {
            bundle.putString(key, value);
        }
    }

    public interface Mapper<T, K> {

        K apply(T item);
    }

    public interface UserInfoCallback {

        void onSuccess(JSONObject userInfo);

        void onFailure(BaseException error);
    }

    public static class RequestResult {
    }
}
