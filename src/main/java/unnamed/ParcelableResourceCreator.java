/*
 * Parcelable creator that rebuilds a GraphRequest.ParcelableResourceWithMimeType from a Parcel
 * through its (Parcel, null) constructor. It also allocates arrays of the requested size for
 * parcelled arrays of that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.GraphRequest;

public final class ParcelableResourceCreator implements Parcelable.Creator<GraphRequest.ParcelableResourceWithMimeType> {
    @Override
    public GraphRequest.ParcelableResourceWithMimeType createFromParcel(Parcel source) {
        return new GraphRequest.ParcelableResourceWithMimeType<>(source, null);
    }

    @Override
    public GraphRequest.ParcelableResourceWithMimeType[] newArray(int size) {
        return new GraphRequest.ParcelableResourceWithMimeType[size];
    }
}
