/*
 * Click listener that dismisses the Dialog held by a DeviceShareDialogFragment; it only stores the
 * fragment and looks up the dialog at click time.
 */
package unnamed;

import android.view.View;

import com.facebook.share.internal.DeviceShareDialogFragment;

public class DeviceShareDismissListener implements View.OnClickListener{
    public final DeviceShareDialogFragment dialog;

    public DeviceShareDismissListener(DeviceShareDialogFragment dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v){
        // Dismisses whatever DeviceShareDialogFragment.getDialog returns for this fragment.
        DeviceShareDialogFragment.getDialog(this.dialog).dismiss();
    }
}
