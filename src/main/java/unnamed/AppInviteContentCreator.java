/*
 * Parcelable creator that rebuilds AppInviteContent through its Parcel constructor and allocates
 * typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.AppInviteContent;

public final class AppInviteContentCreator implements Parcelable.Creator<AppInviteContent> {

  @Override
  public AppInviteContent createFromParcel(Parcel source) {
    return new AppInviteContent(source);
  }

  @Override
  public AppInviteContent[] newArray(int size) {
    return new AppInviteContent[size];
  }
}
