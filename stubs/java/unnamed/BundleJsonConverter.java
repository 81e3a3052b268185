package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the Facebook SDK's BundleJSONConverter (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public class BundleJsonConverter {

    public interface ValuePutter {

        void putToBundle(Bundle bundle, String key, Object value) throws JSONException;

        void putToJson(JSONObject json, String key, Object value) throws JSONException;
    }
}
