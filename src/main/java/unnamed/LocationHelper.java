/*
 * Looks up a device location once and reports it to a LocationCallback. start tries the cached GPS
 * fix, then the cached network fix, and passes the result, which may be null, through a
 * LocationSuccessListener built on a LocationProvider that wraps the callback. When neither cache
 * holds a fix, it also asks GPS for one fresh update, which is delivered on the main thread to
 * onLocationChanged. A runtime failure anywhere in these calls goes to onLocationError instead.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Reads the device's last known location through Android's LocationManager (GPS, else network);
 * LocationSuccessListener reports it, or its absence, to the callback. With no cached fix it asks
 * for one GPS update, which reaches the callback's onLocationChanged.
 */
public class LocationHelper {

    /**
     * onLocationChanged receives the fresh GPS update that start requests. onLocationError
     * receives reason 1 with the exception text when start fails.
     */
    public interface LocationCallback {
        void onLocationReady(Location location);

        void onLocationChanged(Location location);

        void onLocationError(int reason, String message);
    }

    public static void start(Context context, LocationCallback callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // This runs even when both caches were empty, so the callback hears the cached result
            // before any fresh update is requested.
            new LocationSuccessListener(new LocationProvider(callback)).onSuccess(location);
            if (location == null) {
                // The main looper delivers the update on the UI thread, so the callback may touch
                // views. requestSingleUpdate delivers one fix and then ends the request on its
                // own.
                manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location update) {
                        callback.onLocationChanged(update);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                }, Looper.getMainLooper());
            }
        } catch (RuntimeException e) {
            // A SecurityException, thrown when location permission is missing, is a
            // RuntimeException and ends up here too. The reason is always 1 and the message is the
            // exception's text.
            callback.onLocationError(1, e.toString());
        }
    }
}
