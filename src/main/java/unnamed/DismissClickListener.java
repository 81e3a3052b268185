/*
 * Dialog button listener whose click dismisses the dialog that raised it, whatever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public final DialogHost owner;

    public DismissClickListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
