/*
 * Graph request callback that copies the token fields of a response's JSON body into the holder
 * given at construction. When the response has no JSON object, the holder is left as it was.
 */
package unnamed;

import com.facebook.GraphRequest;

import org.json.JSONObject;

public class AccessTokenCallback implements GraphRequest.Callback {
    public final CoreInitializer owner;
    public final CoreInitializer.TokenHolder tokenHolder;

    public AccessTokenCallback(CoreInitializer owner, CoreInitializer.TokenHolder tokenHolder) {
        this.owner = owner;
        this.tokenHolder = tokenHolder;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        JSONObject data = response.getJSONObject();
        if (data == null) {
            return;
        }
        // The opt getters return a default value for a missing key rather than throwing, so a
        // partial body still overwrites all three fields.
        tokenHolder.accessToken = data.optString("access_token");
        tokenHolder.expiresAt = data.optInt("expires_at");
        tokenHolder.dataAccessExpirationTime = data.optLong("data_access_expiration_time");
    }
}
