/*
 * Rebuilds CameraEffectArguments from a Parcel for Android parceling: createFromParcel hands the
 * parcel to the model's own constructor, and newArray returns an array of i empty slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.CameraEffectArguments;

public final class CameraEffectArgumentsCreator implements Parcelable.Creator<CameraEffectArguments> {

    @Override
    public CameraEffectArguments createFromParcel(Parcel parcel) {
        return new CameraEffectArguments(parcel);
    }

    @Override
    public CameraEffectArguments[] newArray(int i) {
        return new CameraEffectArguments[i];
    }

}
