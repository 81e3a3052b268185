/*
 * Parcelable creator that rebuilds media-template share content from a parcel and creates typed
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.ShareMessengerMediaTemplateContent;

public final class ShareMessengerMediaTemplateContentCreator
        implements Parcelable.Creator<ShareMessengerMediaTemplateContent> {
    @Override
    public ShareMessengerMediaTemplateContent createFromParcel(final Parcel parcel) {
        return new ShareMessengerMediaTemplateContent(parcel);
    }

    @Override
    public ShareMessengerMediaTemplateContent[] newArray(final int i) {
        return new ShareMessengerMediaTemplateContent[i];
    }
}
