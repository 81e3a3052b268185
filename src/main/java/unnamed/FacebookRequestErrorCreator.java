/*
 * Parcelable creator that rebuilds FacebookRequestError objects. Reading is delegated to the
 * class's Parcel constructor, so the field order is whatever that constructor reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.FacebookRequestError;

/**
 * Creates {@link FacebookRequestError} instances from a {@link Parcel}.
 */
public final class FacebookRequestErrorCreator implements Parcelable.Creator<FacebookRequestError> {
    @Override
    public FacebookRequestError createFromParcel(Parcel in) {
        return new FacebookRequestError(in);
    }

    @Override
    public FacebookRequestError[] newArray(int size) {
        // Returns an array of the given size with every slot null.
        return new FacebookRequestError[size];
    }
}
