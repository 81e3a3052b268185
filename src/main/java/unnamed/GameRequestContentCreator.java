/*
 * Parcelable creator that rebuilds GameRequestContent through its Parcel constructor and makes
 * typed arrays of the requested size, whose slots start as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.GameRequestContent;

public final class GameRequestContentCreator implements Parcelable.Creator<GameRequestContent> {
    @Override
    public GameRequestContent createFromParcel(final Parcel parcel) {
        return new GameRequestContent(parcel);
    }

    @Override
    public GameRequestContent[] newArray(final int size) {
        return new GameRequestContent[size];
    }
}
