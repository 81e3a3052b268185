/*
 * Location callback that copies latitude and longitude into the sign activity as strings whenever
 * a location arrives, through either onLocationReady or onLocationChanged.
 */
package unnamed;

import android.location.Location;

import com.lormelin.moneytree.ui.activity.SignActivityMoneyTreeMoneyTree;

public class SignLocationListener implements LocationHelper.LocationCallback {
    public final SignActivityMoneyTreeMoneyTree activity;

    public SignLocationListener(SignActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReady(Location location) {
        // A null location is skipped, so the activity keeps the coordinates it stored before.
        if (location != null) {
            SignActivityMoneyTreeMoneyTree.setLatitude(activity, location.getLatitude() + "");
            SignActivityMoneyTreeMoneyTree.setLongitude(activity, location.getLongitude() + "");
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            SignActivityMoneyTreeMoneyTree.setLatitude(activity, location.getLatitude() + "");
            SignActivityMoneyTreeMoneyTree.setLongitude(activity, location.getLongitude() + "");
        }
    }

    /**
     * Errors are ignored, and the stored coordinates stay as they were.
     */
    @Override
    public void onLocationError(int reason, String message) {
    }
}
