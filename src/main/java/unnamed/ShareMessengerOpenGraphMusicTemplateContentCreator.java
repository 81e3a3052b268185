/*
 * Parcelable creator that rebuilds Open Graph music-template share content from a parcel and
 * creates typed arrays of that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.ShareMessengerOpenGraphMusicTemplateContent;

public final class ShareMessengerOpenGraphMusicTemplateContentCreator
        implements Parcelable.Creator<ShareMessengerOpenGraphMusicTemplateContent> {
    @Override
    public ShareMessengerOpenGraphMusicTemplateContent createFromParcel(final Parcel parcel) {
        return new ShareMessengerOpenGraphMusicTemplateContent(parcel);
    }

    @Override
    public ShareMessengerOpenGraphMusicTemplateContent[] newArray(final int i) {
        return new ShareMessengerOpenGraphMusicTemplateContent[i];
    }
}
