/*
 * Wraps a LocationHelper callback together with one lookup's last location and a text log, and
 * adapts the callback to the smaller Listener interface. The static helpers act on the instance
 * passed to them, not on this.
 */
package unnamed;

import android.location.Location;

/**
 * Holds a location lookup's result for LocationSuccessListener, which reports into it, and hands
 * it on to a LocationHelper callback.
 */
public class LocationProvider {
    public static int errorCode = 1;
    public final LocationHelper.LocationCallback callback;
    public Location lastLocation;
    /**
     * saveLastLocation and appendLog fill these fields from outside.
     */
    public final StringBuilder log = new StringBuilder();

    public interface Listener {
        void onLocation(Location location);

        void onFailure(int code, String message);
    }

    public LocationProvider(LocationHelper.LocationCallback callback) {
        this.callback = callback;
    }

    /**
     * Overwrites any earlier location, and stores null as given.
     */
    public static void saveLastLocation(LocationProvider provider, Location location) {
        provider.lastLocation = location;
    }

    public static void appendLog(LocationProvider provider, String text) {
        // Each entry is followed by a newline, so the log reads one entry per line.
        provider.log.append(text).append('\n');
    }

    /**
     * The returned Listener forwards onLocation to onLocationReady and onFailure to
     * onLocationError, passing code and message unchanged. It keeps no state of its own.
     */
    public static Listener getListener(LocationProvider provider) {
        return new Listener() {
            @Override
            public void onLocation(Location location) {
                provider.callback.onLocationReady(location);
            }

            @Override
            public void onFailure(int code, String message) {
                provider.callback.onLocationError(code, message);
            }
        };
    }
}
