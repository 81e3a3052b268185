/*
 * Parcelable.Creator that rebuilds LikeContent through its Parcel constructor and allocates
 * null-filled arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.internal.LikeContent;

public final class LikeContentCreator implements Parcelable.Creator<LikeContent>
{
    public LikeContent createFromParcel(final Parcel parcel) {
        return new LikeContent(parcel);
    }
    
    public LikeContent[] newArray(final int n) {
        return new LikeContent[n];
    }
}
