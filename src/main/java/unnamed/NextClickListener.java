/*
 * Switches the personal info form to its with-ID-card mode: marks that choice, clears the other
 * one and shows both ID card sections.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;

/**
 * The "with ID card" choice: the counterpart of ZClickListener, showing the ID card sections.
 */
public class NextClickListener implements View.OnClickListener {
    public final PersonalInfoActivityMoneyTreeMoneyTree activity;

    public NextClickListener(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both radio buttons are set here, which leaves rbWithIdCard as the only checked one of
        // the pair.
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).rbWithoutIdCard.setChecked(false);
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).rbWithIdCard.setChecked(true);
        // Both sections become visible together, so the form shows every ID card field at once.
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).detailSection.setVisibility(View.VISIBLE);
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).extraDetailSection.setVisibility(View.VISIBLE);
    }
}
