/*
 * Click handler that dismisses the dialog passed to its constructor; the activity is kept as a
 * field but onClick never reads it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

public class CloseDialogClickListener implements View.OnClickListener {
    public final BankInfoActivityMoneyTreeMoneyTree activity;
    public final Dialog dialog;

    public CloseDialogClickListener(BankInfoActivityMoneyTreeMoneyTree activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
    }
}
