/*
 * Android uses this Parcelable creator to rebuild ShareMessengerURLActionButton objects from a
 * Parcel through the class's Parcel constructor, and to allocate arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.ShareMessengerURLActionButton;

public final class ShareMessengerURLActionButtonCreator implements Parcelable.Creator<ShareMessengerURLActionButton> {
   public ShareMessengerURLActionButtonCreator() {
   }

   @Override
   public ShareMessengerURLActionButton createFromParcel(Parcel in) {
      return new ShareMessengerURLActionButton(in);
   }

   @Override
   public ShareMessengerURLActionButton[] newArray(int size) {
      return new ShareMessengerURLActionButton[size];
   }
}
