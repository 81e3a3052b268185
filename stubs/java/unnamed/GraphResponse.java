package unnamed;

import com.facebook.FacebookRequestError;

import org.json.JSONObject;

/**
 * Stands in for the Facebook SDK's GraphResponse (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class GraphResponse {

    public JSONObject jsonObject;
    public FacebookRequestError error;

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
