package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the Facebook SDK's CameraEffectJSONUtility setter (Facebook sign-in, sharing and
 * app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class JsonArraySetter implements CameraEffectJsonConverter.ValueSetter {

    @Override
    public void putValue(JSONObject json, String key, Object value) throws JSONException {
        json.put(key, value);
    }
}
