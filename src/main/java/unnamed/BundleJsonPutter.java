/*
 * Value putter for string values. putToBundle casts the value to String, so any other type fails
 * with ClassCastException, while putToJson stores the value unchanged.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleJsonPutter implements BundleJsonConverter.ValuePutter {

  @Override
  public void putToBundle(Bundle bundle, String key, Object value)  throws JSONException {
    bundle.putString(key, (String) value);
  }

  @Override
  public void putToJson(JSONObject json, String key, Object value) throws JSONException {
    json.put(key, value);
  }
}
