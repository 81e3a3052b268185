/*
 * On click, opens a connect dialog for the work-info screen and loads the data for the activity's
 * current product id into it.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.WorkInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ConnectDialogMoneyTree;

public class WorkInfoConnectClickListener implements View.OnClickListener {
    public final WorkInfoActivityMoneyTreeMoneyTree activity;

    public WorkInfoConnectClickListener(WorkInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View arg0) {
        ConnectDialogMoneyTree dialog = new ConnectDialogMoneyTree(activity);
        dialog.loadProductData(WorkInfoActivityMoneyTreeMoneyTree.getProductId(activity));
	}
}
