/*
 * On click, collects the personal-info form into a parameter map and passes it to the activity's
 * presenter through submitWorkInfo, but only after validateForm passes.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;

import java.util.HashMap;

/**
 * Checks the personal form and sends it (type 1).
 */
public class PersonalInfoSubmitListener implements View.OnClickListener {
    public final PersonalInfoActivityMoneyTreeMoneyTree activity;

    public PersonalInfoSubmitListener(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An invalid form stops here, and no request is made.
        if (!activity.validateForm()) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("productId", activity.productId);
        // Name and birthday fields are trimmed, so " Ana " is sent as "Ana"; the choice fields are
        // taken as they stand.
        params.put("firstName", activity.infoBinding.etFirstName.getText().toString().trim());
        params.put("middleName", activity.infoBinding.etMiddleName.getText().toString().trim());
        params.put("lastName", activity.infoBinding.etLastName.getText().toString().trim());
        params.put("birthday", activity.infoBinding.etBirthday.getText().toString().trim());
        params.put("gender", activity.gender);
        params.put("maritalStatus", activity.maritalStatus);
        params.put("childrenNumber", activity.childrenNumber);
        params.put("educationLevel", activity.educationLevel);
        params.put("faceImg", activity.faceUrl);
        // The ID-card image is sent only when the with-ID-card radio button is checked; otherwise
        // an empty string replaces any stored address.
        params.put("idCardImg", activity.infoBinding.rbWithIdCard.isChecked() ? activity.idCardUrl : "");
        activity.presenter.submitWorkInfo(activity, params);
    }
}
