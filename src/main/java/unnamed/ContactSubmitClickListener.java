/*
 * Submit handler for the contact form. When the activity's validation passes, it gathers both
 * contacts' relation, name and phone, the home state, city and detailed address, residential type,
 * stay duration and the WhatsApp field into one map. It then passes the map to the activity's
 * presenter for upload.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.ContactActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.presenter.ContactPresenterMoneyTree;

import java.util.HashMap;

public class ContactSubmitClickListener implements View.OnClickListener {
	public final ContactActivityMoneyTreeMoneyTree activity;

	public ContactSubmitClickListener(ContactActivityMoneyTreeMoneyTree activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// When validation fails, no map is built and nothing is uploaded.
		if (ContactActivityMoneyTreeMoneyTree.isInputValid(activity)) {
			HashMap<String, Object> params = new HashMap<>();
			// Every submit from this form sends the fixed type value 2.
			params.put("type", 2);
			params.put("familyContactRelation", ContactActivityMoneyTreeMoneyTree.getFamilyContactRelation(activity));
			// Text fields are trimmed, so input made only of spaces is sent as an empty string.
			// Relations, ids, residential type and duration come from activity getters, not from
			// widgets.
			params.put("familyContactFullName", ContactActivityMoneyTreeMoneyTree.getBinding(activity).familyNameEdit.getText().toString().trim());
			params.put("familyContactPhone", ContactActivityMoneyTreeMoneyTree.getBinding(activity).familyPhoneEdit.getText().toString().trim());
			params.put("otherContactRelation", ContactActivityMoneyTreeMoneyTree.getOtherContactRelation(activity));
			params.put("otherContactFullName", ContactActivityMoneyTreeMoneyTree.getBinding(activity).otherNameEdit.getText().toString().trim());
			params.put("otherContactPhone", ContactActivityMoneyTreeMoneyTree.getBinding(activity).otherPhoneEdit.getText().toString().trim());
			params.put("homeStateId", ContactActivityMoneyTreeMoneyTree.getHomeStateId(activity));
			params.put("homeCityId", ContactActivityMoneyTreeMoneyTree.getHomeCityId(activity));
			params.put("homeDetailAddr", ContactActivityMoneyTreeMoneyTree.getBinding(activity).homeDetailAddressEdit.getText().toString().trim());
			params.put("residentialType", ContactActivityMoneyTreeMoneyTree.getResidentialType(activity));
			params.put("stayDuration", ContactActivityMoneyTreeMoneyTree.getStayDuration(activity));
			params.put("whatsapp", ContactActivityMoneyTreeMoneyTree.getBinding(activity).whatsappEdit.getText().toString().trim());

			// The presenter receives the activity along with the map, and the map's keys are sent
			// exactly as written here.
			ContactPresenterMoneyTree presenter = ContactActivityMoneyTreeMoneyTree.getPresenter(activity);
			presenter.uploadContacts(activity, params);
		}
	}
}
