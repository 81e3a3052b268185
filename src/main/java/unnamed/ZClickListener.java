/*
 * Click handler on the personal-info screen that picks the without-ID-card option. It unchecks the
 * with-ID-card radio, checks the other, and hides both detail sections.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;

public class ZClickListener implements View.OnClickListener {

  public final PersonalInfoActivityMoneyTreeMoneyTree activity;

  public ZClickListener(PersonalInfoActivityMoneyTreeMoneyTree activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).rbWithIdCard.setChecked(false);
    PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).rbWithoutIdCard.setChecked(true);
    // GONE removes both sections from layout, so they take no space.
    PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).detailSection.setVisibility(View.GONE);
    PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).extraDetailSection.setVisibility(View.GONE);
  }
}
