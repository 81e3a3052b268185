/*
 * Click handler that removes the captured face image on the personal info screen. It brings back
 * the take-face control, hides the face and delete views, and then drops the stored bitmap and
 * face URL.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;

public class ClearAvatarClickListener implements View.OnClickListener {

    public final PersonalInfoActivityMoneyTreeMoneyTree activity;

    public ClearAvatarClickListener(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).ivTakeFace.setVisibility(View.VISIBLE);
        // The drawable is cleared before the bitmap is recycled below, so the ImageView never
        // draws a recycled bitmap.
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).ivFace.setImageDrawable(null);
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).ivFace.setVisibility(View.GONE);
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).ivDeleteFace.setVisibility(View.GONE);

        // Recycling frees the pixel memory before the reference is dropped, and it needs a
        // non-null bitmap, so this path assumes a face is currently held.
        PersonalInfoActivityMoneyTreeMoneyTree.getFaceBitmap(activity).recycle();
        PersonalInfoActivityMoneyTreeMoneyTree.setFaceBitmap(activity, null);
        PersonalInfoActivityMoneyTreeMoneyTree.setFaceUrl(activity, "");
    }
}
