/*
 * Parcelable creator that rebuilds share messenger generic template elements by passing the parcel
 * to the element's parcel constructor. It also allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.ShareMessengerGenericTemplateElement;

/**
 * Set of call-back methods that are invoked while de-serializing a
 * ShareMessengerGenericTemplateElement.
 */
public final class ShareMessengerGenericTemplateElementCreator implements
        Parcelable.Creator<ShareMessengerGenericTemplateElement> {
    @Override
    public ShareMessengerGenericTemplateElement createFromParcel(final Parcel parcel) {
        return new ShareMessengerGenericTemplateElement(parcel);
    }

    @Override
    public ShareMessengerGenericTemplateElement[] newArray(final int size) {
        // The new array's elements start as null.
        return new ShareMessengerGenericTemplateElement[size];
    }
}
