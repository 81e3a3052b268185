/*
 * Forwards a click on any dialog button to the owner's onCancelClicked, ignoring the dialog and
 * which arguments.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(DialogHost owner) {
        this.owner = owner;
    }

    public final DialogHost owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.onCancelClicked();
    }
}
