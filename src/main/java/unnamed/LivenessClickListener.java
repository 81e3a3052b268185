/*
 * On click, stores camera facing value 1 on the personal-info activity and then opens its
 * take-photo dialog. The activity is passed as both of the first two arguments, along with the
 * localized take_photo string.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;

public class LivenessClickListener implements View.OnClickListener{
    public final PersonalInfoActivityMoneyTreeMoneyTree activity;

    public LivenessClickListener(PersonalInfoActivityMoneyTreeMoneyTree activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        PersonalInfoActivityMoneyTreeMoneyTree.setCameraFacing(this.activity, 1);
        PersonalInfoActivityMoneyTreeMoneyTree.showTakePhotoDialog(this.activity, this.activity, this.activity.getString(R.string.take_photo_moneytree));
    }
}
