/*
 * Click handler that finishes the held permission activity, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.PermissionActivityMoneyTreeMoneyTree;

public class PermissionActivityClickListener implements View.OnClickListener {

  public final PermissionActivityMoneyTreeMoneyTree activity;

  public PermissionActivityClickListener(PermissionActivityMoneyTreeMoneyTree activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
