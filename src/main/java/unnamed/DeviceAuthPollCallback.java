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
        // Responses are ignored once the flag returned for this dialog is true.
        if (DeviceAuthDialog.d(this.dialog).get()) {
            return;
        }
        FacebookRequestError error = response.getError();
        if (error != null) {
            int errorCode = error.getSubErrorCode();
            // Each listed code has its own handling. Any other code passes what the error's getException()
            // returns to the dialog.
            switch (errorCode) {
                case 1349152: {
                    if (DeviceAuthDialog.f(this.dialog) != null) {
                        DeviceRequestHelper.cleanUp(DeviceAuthDialog.f(this.dialog).d());
                    }
                    if (DeviceAuthDialog.g(this.dialog) != null) {
                        this.dialog.a(DeviceAuthDialog.g(this.dialog));
                    } else {
                        this.dialog.e();
                    }
                    break;
                }
                case 1349172:
                case 1349174: {
                    DeviceAuthDialog.e(this.dialog);
                    break;
                }
                case 1349173: {
                    this.dialog.e();
                    break;
                }
                default: {
                    this.dialog.a(response.getError().getException());
                    break;
                }
            }
        } else {
            try {
                JSONObject resultObject = response.getJSONObject();
                // access_token and expires_in are required and throw if missing.
                // data_access_expiration_time defaults to 0 when absent.
                DeviceAuthDialog.a(this.dialog, resultObject.getString("access_token"), resultObject.getLong("expires_in"), resultObject.optLong("data_access_expiration_time"));
            } catch (JSONException ex) {
                // A success body missing required fields is reported to the dialog as a wrapped
                // exception.
                this.dialog.a(new BaseException(ex));
            }
        }
    }
}
