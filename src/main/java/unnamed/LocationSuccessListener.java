/*
 * Handles the result of a last-known-location lookup for a LocationProvider. A non-null location
 * is saved on the provider, logged with its latitude and longitude, and passed to the provider's
 * listener. A null result is logged and reported to the listener as a failure with
 * LocationProvider.errorCode. The listener is optional, and each call site checks it for null
 * first.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

public class LocationSuccessListener implements OnSuccessListener<Location>
{
    public final LocationProvider owner;

    public LocationSuccessListener(final LocationProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(final Location location)
    {
        if (location != null)
        {
            LocationProvider.saveLastLocation(owner, location);
            LocationProvider.appendLog(owner, "定位服务--最后一次位置" + location.getLatitude() + "\n" + location.getLongitude());
            // The listener is fetched again for the call rather than cached, so the null check and
            // the call each read it from the provider.
            if (LocationProvider.getListener(owner) != null)
            {
                LocationProvider.getListener(owner).onLocation(location);
            }
        } else
        {
            LocationProvider.appendLog(owner, "定位服务--最后一次位置为空");
            if (LocationProvider.getListener(owner) != null)
            {
                LocationProvider.getListener(owner).onFailure(LocationProvider.errorCode, "last location not find");
            }
        }
    }
}
