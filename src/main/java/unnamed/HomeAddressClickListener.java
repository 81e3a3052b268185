/*
 * Click handler on the contact screen that opens a state/address chooser filled with the
 * activity's state list. It registers an AddressSelectListener built around this listener to
 * receive the selection.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.ContactActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceStateAddressMoneyTree;

public class HomeAddressClickListener implements View.OnClickListener{
    public final ContactActivityMoneyTreeMoneyTree activity;

    public HomeAddressClickListener(ContactActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChoiceStateAddressMoneyTree choice = new ChoiceStateAddressMoneyTree(activity,
                ContactActivityMoneyTreeMoneyTree.getStateList(activity));
        choice.setOnChoiceAddress(new AddressSelectListener(this));
        choice.show();
    }
}
