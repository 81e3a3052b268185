package unnamed;

import android.view.View;

import com.lormelin.moneytree.entity.ProductInfoInfoMoneyTree;
import com.lormelin.moneytree.ui.activity.VerifyListActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ConnectDialogMoneyTree;

/**
 * Each click builds a new ConnectDialogMoneyTree for the stored bean, so no dialog instance is
 * reused between clicks.
 */
public class ProductDialogClickListener implements View.OnClickListener {
    public final VerifyListActivityMoneyTreeMoneyTree activity;
    public final ProductInfoInfoMoneyTree.DataBean bean;

    public ProductDialogClickListener(VerifyListActivityMoneyTreeMoneyTree activity,
                                      ProductInfoInfoMoneyTree.DataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        ConnectDialogMoneyTree dialog = new ConnectDialogMoneyTree(activity);
        dialog.showDialog(bean);
    }
}
