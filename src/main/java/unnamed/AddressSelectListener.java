/*
 * Receives the state and city picked in the address chooser and writes them into the contact
 * screen that the owning click listener holds. The joined text goes into the address field, and
 * the names and ids go into the activity's fields.
 */
package unnamed;

import com.lormelin.moneytree.ui.activity.personinfo.ContactActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ChoiceStateAddressMoneyTree;

/**
 * Takes the chosen state and city: "state/city" into the address field, names and ids kept.
 */
public class AddressSelectListener implements ChoiceStateAddressMoneyTree.OnChoiceAddress {
    public final HomeAddressClickListener owner;

    public AddressSelectListener(HomeAddressClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void choice_address(String state, String city, String stateId, String cityId) {
        ContactActivityMoneyTreeMoneyTree activity = owner.activity;
        activity.contactBinding.homeAddressEdit.setText(state + "/" + city);
        activity.stateName = state;
        activity.stateId = stateId;
        activity.cityName = city;
        activity.cityId = cityId;
    }

    /**
     * Closing the chooser without a choice leaves the field and the stored names and ids
     * unchanged.
     */
    @Override
    public void onDismiss() {
    }
}
