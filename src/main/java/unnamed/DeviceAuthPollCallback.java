/*
 * Callback for one poll of a device-login request. Once the dialog's completed flag is set, it
 * ignores the response. Otherwise it acts on the error sub-code when there is an error, or reads
 * the token fields from the result. A successful response passes the access token and its expiry
 * values to the dialog's success handler.
 */
package unnamed;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.login.DeviceAuthDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAuthPollCallback implements GraphRequest.Callback{
    public final DeviceAuthDialog dialog;

    public DeviceAuthPollCallback(DeviceAuthDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onCompleted(GraphResponse response){
        // A response that arrives after the completed flag is set is dropped without touching the
        // dialog.
        if (DeviceAuthDialog.getCompleted(this.dialog).get()) {
            return;
        }
        FacebookRequestError error = response.getError();
        if (error != null) {
            int errorCode = error.getSubErrorCode();
            // Each listed code has its own handling. Any other code passes what the error's getException()
            // returns to the dialog.
            switch (errorCode) {
                case 1349152: {
                    // The pending user code is cleaned up before login restarts. Login restarts
                    // with the stored request if there is one; otherwise the dialog is cancelled.
                    if (DeviceAuthDialog.getRequestState(this.dialog) != null) {
                        DeviceRequestHelper.cleanUp(DeviceAuthDialog.getRequestState(this.dialog).getUserCode());
                    }
                    if (DeviceAuthDialog.getRequest(this.dialog) != null) {
                        this.dialog.startLogin(DeviceAuthDialog.getRequest(this.dialog));
                    } else {
                        this.dialog.onCancel();
                    }
                    break;
                }
                case 1349172:
                case 1349174: {
                    DeviceAuthDialog.schedulePoll(this.dialog);
                    break;
                }
                case 1349173: {
                    this.dialog.onCancel();
                    break;
                }
                default: {
                    this.dialog.onError(response.getError().getException());
                    break;
                }
            }
        } else {
            try {
                JSONObject resultObject = response.getJSONObject();
                // access_token and expires_in are required, and getString or getLong throws
                // JSONException when either is missing; data_access_expiration_time is optional,
                // and optLong yields 0 when it is absent.
                DeviceAuthDialog.onSuccess(this.dialog, resultObject.getString("access_token"), resultObject.getLong("expires_in"), resultObject.optLong("data_access_expiration_time"));
            } catch (JSONException ex) {
                this.dialog.onError(new BaseException(ex));
            }
        }
    }
}
