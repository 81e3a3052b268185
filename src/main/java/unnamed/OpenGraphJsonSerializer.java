/*
 * Converts Open Graph actions and objects into org.json structures by walking their keys. Each
 * value goes through valueToJson, which recurses into nested objects and lists and hands photos to
 * the caller's processor. A value of any type not handled there stops the whole conversion with
 * IllegalArgumentException.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.model.SharePhoto;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Хелпер-класс для сериализации Open Graph-типов в json.
public final class OpenGraphJsonSerializer {

    /**
     * Интерфейс для функции, преобразующую фото в json.
     */
    public interface PhotoJsonProcessor {
        JSONObject toJson(SharePhoto photo);
    }

    public static JSONObject actionToJson(
            ShareOpenGraphAction action,
            PhotoJsonProcessor photoJSONProcessor
    )
            throws JSONException {
        JSONObject result = new JSONObject();
        // Each key keeps its name; only the value is converted, so an action with key "title"
        // mapped to "Hi" becomes {"title":"Hi"}.
        for (String key : action.keySet()) {
            result.put(key, valueToJson(action.get(key), photoJSONProcessor));
        }
        return result;
    }

    public static JSONObject objectToJson(
            ShareOpenGraphObject object,
            PhotoJsonProcessor photoJSONProcessor
    )
            throws JSONException {
        JSONObject result = new JSONObject();
        for (String key : object.keySet()) {
            result.put(key, valueToJson(object.get(key), photoJSONProcessor));
        }
        return result;
    }

    public static JSONArray listToJson(
            List<?> list,
            PhotoJsonProcessor photoJSONProcessor
    )
            throws JSONException {
        JSONArray result = new JSONArray();
        // Elements are converted in list order, so a list of "a" and null gives ["a", null].
        for (Object value : list) {
            result.put(valueToJson(value, photoJSONProcessor));
        }
        return result;
    }

    public static Object valueToJson(
            @Nullable Object value,
            PhotoJsonProcessor photoJSONProcessor
    )
            throws JSONException {
        if (value == null) {
            // JSONObject.NULL is used so a null value stays as an explicit JSON null.
            return JSONObject.NULL;
        } else if (value instanceof String
                || value instanceof Boolean
                || value instanceof Double
                || value instanceof Float
                || value instanceof Integer
                || value instanceof Long) {
            // These types are stored as they are; other number types, such as Short, fall through
            // to the exception below.
            return value;
        } else if (value instanceof SharePhoto) {
            // Without a processor the photo becomes plain null, and JSONObject.put with null
            // removes the key instead of storing it.
            return photoJSONProcessor != null
                    ? photoJSONProcessor.toJson((SharePhoto) value)
                    : null;
        } else if (value instanceof ShareOpenGraphObject) {
            return objectToJson((ShareOpenGraphObject) value, photoJSONProcessor);
        } else if (value instanceof List) {
            return listToJson((List<?>) value, photoJSONProcessor);
        }
        throw new IllegalArgumentException(
                "Invalid object found for JSON serialization: " + value.toString()
        );
    }
}
