/*
 * Lets Android unparcel ShareVideoContent: createFromParcel delegates to its Parcel constructor,
 * and newArray returns an array of n null slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.ShareVideoContent;

public final class ShareVideoContentCreator implements Parcelable.Creator<ShareVideoContent>
{
    public ShareVideoContent createFromParcel(final Parcel parcel) {
        return new ShareVideoContent(parcel);
    }
    
    public ShareVideoContent[] newArray(final int n) {
        return new ShareVideoContent[n];
    }
}
