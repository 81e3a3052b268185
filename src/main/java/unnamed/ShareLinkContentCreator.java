/*
 * Parcelable creator for ShareLinkContent that rebuilds an instance through its Parcel constructor
 * and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.ShareLinkContent;

public final class ShareLinkContentCreator implements
    Parcelable.Creator<ShareLinkContent> {
  @Override
  public ShareLinkContent createFromParcel(Parcel in) {
    return new ShareLinkContent(in);
  }

  @Override
  public ShareLinkContent[] newArray(int size) {
    return new ShareLinkContent[size];
  }
}
