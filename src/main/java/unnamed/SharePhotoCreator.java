/*
 * Parcelable creator that rebuilds a SharePhoto through its parcel constructor and makes typed
 * arrays for unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.SharePhoto;

public final class SharePhotoCreator implements Parcelable.Creator<SharePhoto> {
    public SharePhotoCreator() {
    }

    @Override
    public SharePhoto createFromParcel(Parcel source) {
        return new SharePhoto(source);
    }

    @Override
    public SharePhoto[] newArray(int size) {
        return new SharePhoto[size];
    }
}
