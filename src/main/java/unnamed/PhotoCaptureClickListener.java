/*
 * Click handler on the personal info screen that creates a ConnectDialogMoneyTree and has it load
 * product data for the activity's product id.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ConnectDialogMoneyTree;

public class PhotoCaptureClickListener implements View.OnClickListener {

    public final PersonalInfoActivityMoneyTreeMoneyTree personalInfoActivity;

    public PhotoCaptureClickListener(final PersonalInfoActivityMoneyTreeMoneyTree personalInfoActivity){
        this.personalInfoActivity = personalInfoActivity;
    }

    @Override
    public void onClick(View v) {
        final ConnectDialogMoneyTree connectDialog = new ConnectDialogMoneyTree(personalInfoActivity);
        // The product id is read at click time, so it reflects the activity's value at that moment
        // rather than when the listener was built.
        connectDialog.loadProductData(PersonalInfoActivityMoneyTreeMoneyTree.getProductId(personalInfoActivity));
    }

}
