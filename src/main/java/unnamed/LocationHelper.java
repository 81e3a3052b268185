package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's last known location through Android's LocationManager (GPS, else network);
 * LocationSuccessListener reports it, or its absence, to the callback.
 */
public class LocationHelper {

    public interface LocationCallback {
        void onLocationReady(Location location);

        void onLocationChanged(Location location);

        void onLocationError(int reason, String message);
    }

    public static void start(Context context, LocationCallback callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            new LocationSuccessListener(new LocationProvider(callback))
                    .onSuccess(location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        } catch (RuntimeException e) {
            callback.onLocationError(1, e.toString());
        }
    }
}
