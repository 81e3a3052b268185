/*
 * Replaces any current toast with a new one from the factory and applies the colour, text size,
 * gravity and style settings held by ToastUtil before showing it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

public final class ToastRunnable implements Runnable {

  public final CharSequence message;

  public final int duration;

  public ToastRunnable(CharSequence message, int duration) {
    this.message = message;
    this.duration = duration;
  }

  @SuppressLint("ShowToast")
  @Override
  public void run() {
    ToastUtil.cancel();
    ToastUtil.setToast(((ToastUtil.ToastFactory) null).makeToast(Utils.getApp(), message, duration));

    View toastView = ToastUtil.getToast().getView();
    // Without a view none of the styling can be applied, and the toast is not shown.
    if (toastView == null) {
      return;
    }

    TextView messageView = toastView.findViewById(android.R.id.message);

    // -16777217 marks that no custom text colour was set
    if (ToastUtil.getMessageColor() != -16777217) {
      messageView.setTextColor(ToastUtil.getMessageColor());
    }

    // A text size of -1 means none was set.
    if (ToastUtil.getMessageTextSize() != -1) {
      messageView.setTextSize(ToastUtil.getMessageTextSize());
    }

    // If any of gravity, x offset or y offset is set, all three are applied together, so unset
    // ones go in as -1.
    if (ToastUtil.getGravity() != -1
        || ToastUtil.getXOffset() != -1
        || ToastUtil.getYOffset() != -1) {
      ToastUtil.getToast().setGravity(ToastUtil.getGravity(), ToastUtil.getXOffset(), ToastUtil.getYOffset());
    }

    ToastUtil.applyMessageStyle(messageView);

    ToastUtil.getToast().show();
  }
}
