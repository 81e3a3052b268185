/*
 * Background task that asks the Graph API whether automatic event setup is on for this device's
 * advertiser id, then stores the answer. It continues only if the enabled setting is on, freshly
 * loaded app settings allow codeless, and an advertiser id exists. Otherwise it returns and leaves
 * the stored setting untouched. The returned flag and the requestTime given at construction are
 * saved together through AppSettingsManager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import org.json.JSONObject;

public final class CodelessSettingsTask implements Runnable {
    public final long requestTime;

    public CodelessSettingsTask(final long requestTime){
        this.requestTime = requestTime;
    }

    @Override
    public void run() {

        if (!AppSettingsManager.getEnabledSetting().isEnabled()){
            return;
        }

        final AppEventConfig settings = AppSettingsStore.loadSettings(FacebookSdk.getApplicationId(), false);
        if (settings == null || !settings.isCodelessEnabled()){
            return;
        }

        //check advertiser id
        final Context context = FacebookSdk.getApplicationContext();
        AdvertiserIdentifiers advertiserIdentifiers = AdvertiserIdentifiers.getIdentifiers(context);

        String advertiserId = null;
        if (advertiserIdentifiers != null && advertiserIdentifiers.getAdvertiserId() != null)
            advertiserId = advertiserIdentifiers.getAdvertiserId();

        // Without an advertiser id no request is made, and the stored value and timestamp stay as
        // they were.
        if (advertiserId == null)
            return;

        Bundle param = new Bundle();
        param.putString("advertiser_id", advertiserIdentifiers.getAdvertiserId());
        param.putString("fields", "auto_event_setup_enabled");

        GraphRequest request = GraphRequest.newGraphPathRequest((AccessToken) null,
                FacebookSdk.getApplicationId(), (GraphRequest.Callback) null);
        request.setSkipClientToken(true);
        request.setParameters(param);

        //make the request
        JSONObject response = request.executeAndWait().getJSONObject();

        // A null JSON body leaves the saved setting unchanged.
        if (response == null){
            return;
        }

        // A missing field reads as false. The timestamp saved is the construction-time
        // requestTime, not the time the reply arrived.
        AppSettingsManager.getAutoEventSetupSetting().value = response.optBoolean("auto_event_setup_enabled", false);
        AppSettingsManager.getAutoEventSetupSetting().lastTimestamp = requestTime;
        AppSettingsManager.saveSetting(AppSettingsManager.getAutoEventSetupSetting());
    }
}
