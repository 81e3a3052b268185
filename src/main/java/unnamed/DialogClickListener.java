/*
 * Click handler of the BVN help button; it opens a tips dialog with the text the screen's tip
 * label shows at that moment.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.TipsDialogMoneyTree;

/**
 * The BVN help button: shows the BVN tip in a dialog.
 */
public class DialogClickListener implements View.OnClickListener {
    public final BankInfoActivityMoneyTreeMoneyTree activity;

    public DialogClickListener(BankInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The label text is read at click time, so later label changes show on the next tap.
        new TipsDialogMoneyTree(activity).show(activity.binding.bvnTipText.getText().toString());
    }
}
