/*
 * Turns a CameraEffectArguments into a JSONObject. For each value it looks up a setter by the
 * value's exact runtime class in a shared static map, and that setter writes the key. The map is
 * filled once in the static initializer and only read by toJson.
 */
package unnamed;

import com.facebook.share.model.CameraEffectArguments;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraEffectJsonConverter {
    public static final Map<Class<?>, ValueSetter> SETTERS;

    static {
        // Registers setters for String, String[] and JSONArray keyed by exact class, since lookup
        // uses getClass() and a subclass would not match.
        HashMap<Class<?>, ValueSetter> setters = new HashMap<>();
        SETTERS = setters;
        setters.put(String.class, new StringSetter());
        SETTERS.put(String[].class, new StringArraySetter());
        SETTERS.put(JSONArray.class, new JsonArraySetter());
    }

    public static JSONObject toJson(CameraEffectArguments arguments) throws JSONException {
        // A null arguments object yields null rather than an empty JSON object.
        if (arguments == null) {
            return null;
        } else {
            JSONObject json = new JSONObject();
            Iterator<String> keys = arguments.keySet().iterator();

            while (true) {
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = arguments.get(key);
                    // Null values are skipped, so their keys are absent from the result. A
                    // non-null value of an unregistered class aborts the whole conversion with
                    // IllegalArgumentException.
                    if (value != null) {
                        ValueSetter setter = SETTERS.get(value.getClass());
                        if (setter == null) {
                            throw new IllegalArgumentException("Unsupported type: " + value.getClass());
                        }

                        setter.putValue(json, key, value);
                    }
                }

                return json;
            }
        }
    }

    public interface ValueSetter {
        void putValue(JSONObject json, String key, Object value) throws JSONException;
    }
}
