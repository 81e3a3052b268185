/*
 * Runs a form for a family contact, a second contact, a home state and city, a detail address and
 * a WhatsApp number. initData reads productId and verifyStatus from the launching intent and
 * starts presenter loading, and the view callbacks onAddressList, onContactElements and onUserInfo
 * then fill addressList and the two relation option lists. onUserInfo matches saved ids and keys
 * against those lists, so it shows saved choices only once they are filled. Names and phones come
 * from the system contact picker; contactPickRequestCode is stored beforehand and decides which
 * contact the result fills. Static helpers let outside listener objects read or set the activity's
 * fields.
 */
package com.lormelin.moneytree.ui.activity.personinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityContactMoneytreeBinding;
import com.lormelin.moneytree.entity.AddressEntityMoneyTree;
import com.lormelin.moneytree.entity.ContactElementEntityMoneyTree;
import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.ContactPresenterMoneyTree;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactView;
import unnamed.ContactSubmitClickListener;
import unnamed.StateClickListener;
import unnamed.FamilyContactClickListener;
import unnamed.OtherRelationClickListener;
import unnamed.FamilyRelationClickListener;
import unnamed.OtherPhoneClickListener;
import unnamed.HomeAddressClickListener;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.LoadingHelper;
import unnamed.ToastUtil;

public class ContactActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<ContactPresenterMoneyTree, ViewDataBinding> implements ContactView, PermissionCallback {
    /**
     * Filled in onContactElements; each option pairs a relation's getValue() with its
     * getEn_name(), and onUserInfo matches saved relations against the first part.
     */
    public List<OptionEntityMoneyTree> familyRelationOptions = new ArrayList<>();
    public List<OptionEntityMoneyTree> otherRelationOptions = new ArrayList<>();
    public List<OptionEntityMoneyTree> unusedOptions = new ArrayList<>();
    /**
     * The four state and city fields are set here only by onUserInfo, when saved ids match an
     * entry of addressList; until then they stay null and getHomeStateId or getHomeCityId return
     * null.
     */
    public String stateName;
    public String stateId;
    public String cityName;
    public String cityId;
    /**
     * Holds the numeric relation key parsed from an option, so it is 0 until setChoice or
     * onUserInfo sets it.
     */
    public int familyRelationType;
    public int otherRelationType;
    public int statePosition;
    public int cityPosition;
    /**
     * onAddressList appends to this list and nothing here clears it, so a second callback would
     * add every entry again.
     */
    public ArrayList<AddressEntityMoneyTree.DataBean> addressList = new ArrayList<>();
    /**
     * Set from the picked contact in onActivityResult; they start as empty strings, not null.
     */
    public String familyContactName = "";
    public String familyContactPhone = "";
    public String otherContactName = "";
    public String otherContactPhone = "";

    public String productId;
    /**
     * Defaults to -1 when the intent carries no "verifyStatus"; only the value 3 changes
     * behaviour, by locking the form in onUserInfo.
     */
    public int verifyStatus;

    // Request code used for the contact picker once the permission is granted
    public int contactPickRequestCode;

    public ActivityContactMoneytreeBinding contactBinding;
    /**
     * Created on the first requestContactPermission call and reused, so its isRequesting state
     * carries across requests.
     */
    public PermissionHelper permissionHelper = null;

    /**
     * Static helpers take the activity as a parameter and read or write its fields directly,
     * giving code outside this class access to state it does not otherwise expose.
     */
    public static ActivityContactMoneytreeBinding getBinding(ContactActivityMoneyTreeMoneyTree activity) {
        return activity.contactBinding;
    }

    public static ContactPresenterMoneyTree getPresenter(ContactActivityMoneyTreeMoneyTree activity) {
        return activity.presenter;
    }

    public static ArrayList<AddressEntityMoneyTree.DataBean> getStateList(ContactActivityMoneyTreeMoneyTree activity) {
        return activity.addressList;
    }

    /**
     * setContactType and setPickType both store the same field, which onPermissionResult later
     * passes to the picker as its request code.
     */
    public static void setContactType(ContactActivityMoneyTreeMoneyTree activity, int requestCode) {
        activity.contactPickRequestCode = requestCode;
    }

    public static void setPickType(ContactActivityMoneyTreeMoneyTree activity, int requestCode) {
        activity.contactPickRequestCode = requestCode;
    }

    /**
     * selectContact and loadContacts open the picker straight away, without asking for the
     * contacts permission first.
     */
    public static void selectContact(ContactActivityMoneyTreeMoneyTree activity, int requestCode) {
        activity.launchContactPicker(requestCode);
    }

    public static void loadContacts(ContactActivityMoneyTreeMoneyTree activity, int requestCode) {
        activity.launchContactPicker(requestCode);
    }

    public static void setChoice(ContactActivityMoneyTreeMoneyTree activity, int familyRelationType) {
        activity.familyRelationType = familyRelationType;
    }

    public static int getFamilyContactRelation(ContactActivityMoneyTreeMoneyTree activity) {
        return activity.familyRelationType;
    }

    public static int getOtherContactRelation(ContactActivityMoneyTreeMoneyTree activity) {
        return activity.otherRelationType;
    }

    public static String getHomeStateId(ContactActivityMoneyTreeMoneyTree activity) {
        return activity.stateId;
    }

    public static String getHomeCityId(ContactActivityMoneyTreeMoneyTree activity) {
        return activity.cityId;
    }

    /**
     * The form has no residential type or stay duration input: both go out empty.
     */
    public static String getResidentialType(ContactActivityMoneyTreeMoneyTree activity) {
        return "";
    }

    public static String getStayDuration(ContactActivityMoneyTreeMoneyTree activity) {
        return "";
    }

    /**
     * Runs the full field check of validateInput, including its toasts and error states, not only
     * a yes or no answer.
     */
    public static boolean isInputValid(ContactActivityMoneyTreeMoneyTree activity) {
        return activity.validateInput();
    }

    public void requestContactsPermission() {
        requestContactPermission();
    }

    @Nullable
    @Override
    public ContactPresenterMoneyTree createPresenter() {
        return new ContactPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        // Sets the status bar colour as a side effect each time the base class asks for the layout
        // id.
        BaseActivityMoneyTree.setStatusBarColor(this, R.color.ColorWhite_moneytree);
        return R.layout.activity_contact_moneytree;
    }

    @Override
    public void setupBinding() {
        // The binding sets the content view itself and is stored before super.setupBinding runs,
        // so code in the base class that runs after this line can already see a bound layout.
        contactBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_moneytree);
        super.setupBinding();
    }

    @Override
    public void initData() {
        super.initData();
        productId = getIntent().getStringExtra("productId");
        // The presenter is created before initData runs, and productId must be read here because
        // onAddressList later passes it on.
        verifyStatus = getIntent().getIntExtra("verifyStatus", -1);
        presenter.loadContactOptions(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // TYPE_NULL keeps the soft keyboard from opening. These fields are filled only from
        // pickers, the contact book or saved data.
        contactBinding.familyRelationEdit.setInputType(InputType.TYPE_NULL);
        contactBinding.familyNameEdit.setInputType(InputType.TYPE_NULL);
        contactBinding.familyPhoneEdit.setInputType(InputType.TYPE_NULL);
        contactBinding.otherNameEdit.setInputType(InputType.TYPE_NULL);
        contactBinding.otherPhoneEdit.setInputType(InputType.TYPE_NULL);
        contactBinding.otherRelationEdit.setInputType(InputType.TYPE_NULL);
        contactBinding.homeAddressEdit.setInputType(InputType.TYPE_NULL);

        // Each listener is given this activity, so the static helpers above are its way to change
        // the form.
        contactBinding.stateView.setOnClickListener(new StateClickListener(this));
        contactBinding.familyNameLayout.setOnClickListener(new FamilyContactClickListener(this));
        contactBinding.homeAddressButton.setOnClickListener(new HomeAddressClickListener(this));
        contactBinding.familyPhoneLayout.setOnClickListener(new FamilyContactClickListener(this));
        contactBinding.otherNameLayout.setOnClickListener(new OtherRelationClickListener(this));
        contactBinding.otherPhoneLayout.setOnClickListener(new OtherRelationClickListener(this));
        contactBinding.familyRelationLayout.setOnClickListener(new FamilyRelationClickListener(this));
        contactBinding.otherRelationLayout.setOnClickListener(new OtherPhoneClickListener(this));
        contactBinding.homeAddressLayout.setOnClickListener(new HomeAddressClickListener(this));
        contactBinding.submitButton.setOnClickListener(new ContactSubmitClickListener(this));
    }

    @Override
    public void onAddressList(List<AddressEntityMoneyTree.DataBean> addressList) {
        // The relation request is issued first and the addresses are appended after; addressList
        // must be filled before onUserInfo runs, or the saved state and city find no match.
        this.presenter.loadContactRelations(this, productId);
        this.addressList.addAll(addressList);
    }

    @Override
    public void onContactElements(ContactElementEntityMoneyTree.DataBean dataBean) {
        // A null element set returns early, so no relation types are requested and both option
        // lists stay empty.
        if (null == dataBean) {
            return;
        }
        presenter.loadRelationTypes(this);

        List<ContactElementEntityMoneyTree.DataBean.FamilyContactRelationBean> familyContactRelation = dataBean.getFamilyContactRelation();
        // The lists from dataBean are iterated without a null check, so a null list would throw a
        // NullPointerException here.
        for (ContactElementEntityMoneyTree.DataBean.FamilyContactRelationBean p : familyContactRelation) {
            familyRelationOptions.add(new OptionEntityMoneyTree(p.getValue(), p.getEn_name()));
        }

        List<ContactElementEntityMoneyTree.DataBean.OtherContactRelationBean> otherContactRelation = dataBean.getOtherContactRelation();
        for (ContactElementEntityMoneyTree.DataBean.OtherContactRelationBean p : otherContactRelation) {
            otherRelationOptions.add(new OptionEntityMoneyTree(p.getValue(), p.getEn_name()));
        }
    }

    @Override
    public void onUserInfo(UserInfoEntityMoneyTree.DataBean data) {
        if (null != data) {
            contactBinding.familyNameEdit.setText(data.getFamilyContactFullName());
            contactBinding.familyPhoneEdit.setText(data.getFamilyContactPhone());
            contactBinding.otherNameEdit.setText(data.getOtherContactFullName());
            contactBinding.otherPhoneEdit.setText(data.getOtherContactPhone());

            contactBinding.homeDetailAddressEdit.setText(data.getHomeDetailAddr());
            contactBinding.whatsappEdit.setText(data.getWhatsapp());

            // Only an option whose key equals the saved relation sets the field; with no match the
            // relation stays blank and familyRelationType keeps its old value.
            for (OptionEntityMoneyTree oec : familyRelationOptions) {
                if (oec.getKey().equals(data.getFamilyContactRelation())) {
                    contactBinding.familyRelationEdit.setText(oec.getValue());
                    // The key must be a numeric string; a key like "abc" would make parseInt throw
                    // NumberFormatException.
                    familyRelationType = Integer.parseInt(oec.getKey());
                }
            }

            for (OptionEntityMoneyTree opc : otherRelationOptions) {
                if (opc.getKey().equals(data.getOtherContactRelation())) {
                    contactBinding.otherRelationEdit.setText(opc.getValue());
                    otherRelationType = Integer.parseInt(opc.getKey());
                }
            }

            // The city is searched only inside the matching state's children, and the address
            // field is set only when both match, e.g. state "StateA" and city "CityB" give
            // "StateA/CityB".
            for (AddressEntityMoneyTree.DataBean datap : addressList) {
                if (datap.getId().equals(data.getHomeStateId())) {
                    stateName = datap.getTitle();
                    stateId = datap.getId();

                    List<AddressEntityMoneyTree.DataBean.ChildrenBean> children = datap.getChildren();
                    for (AddressEntityMoneyTree.DataBean.ChildrenBean c : children) {
                        if (c.getId().equals(data.getHomeCityId())) {
                            cityName = c.getTitle();
                            cityId = c.getId();
                            contactBinding.homeAddressEdit.setText(stateName + "/" + cityName);
                        }
                    }
                }
            }
        }
        // Status 3: the information is verified and can no longer be edited
        if (verifyStatus == 3) {
            // The lock sits outside the null check, so a verified status of 3 disables the form
            // even when no saved data arrived.
            contactBinding.familyRelationLayout.setEnabled(false);
            contactBinding.familyRelationEdit.setEnabled(false);
            contactBinding.familyNameLayout.setEnabled(false);
            contactBinding.familyNameEdit.setEnabled(false);

            contactBinding.familyPhoneLayout.setEnabled(false);
            contactBinding.familyPhoneEdit.setEnabled(false);
            contactBinding.otherRelationLayout.setEnabled(false);
            contactBinding.otherRelationEdit.setEnabled(false);

            contactBinding.otherNameLayout.setEnabled(false);
            contactBinding.otherNameEdit.setEnabled(false);
            contactBinding.otherPhoneLayout.setEnabled(false);
            contactBinding.otherPhoneEdit.setEnabled(false);

            contactBinding.homeAddressLayout.setEnabled(false);
            contactBinding.homeAddressEdit.setEnabled(false);
            contactBinding.homeDetailAddressLayout.setEnabled(false);
            contactBinding.homeDetailAddressEdit.setEnabled(false);

            contactBinding.whatsappEdit.setEnabled(false);
            contactBinding.whatsappLayout.setEnabled(false);
            // The grey drawable shows the submit button as inactive alongside setEnabled(false).
            contactBinding.submitButton.setBackground(getResources().getDrawable(R.drawable.bg_bcbcbc_12_moneytree));
            contactBinding.submitButton.setEnabled(false);
        }
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    public final void launchContactPicker(int requestCode) {
        // Opens the system contact list; the chosen contact comes back to onActivityResult with
        // the same request code.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        ContactActivityMoneyTreeMoneyTree.this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 picks the family contact, 2 the other contact
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uric = data.getData();
                    ContentResolver resolver = getContentResolver();
                    @SuppressLint("Recycle") Cursor cursor = resolver.query(uric, null, null, null, null);
                    if (cursor != null) {
                        // The picked contact's row is read from the first row; its _id and
                        // has_phone_number columns feed getPhoneNumber.
                        cursor.moveToFirst();
                        String phonesNumber = getPhoneNumber(cursor);
                        if ("".equals(phonesNumber)) {
                        }
                        // The name is stored even when the phone lookup returned an empty string,
                        // so a contact without a number fills only the name field.
                        String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        familyContactName = contactName;
                        familyContactPhone = phonesNumber;

                        contactBinding.familyNameEdit.setText(contactName);
                        contactBinding.familyPhoneEdit.setText(phonesNumber);
                        // The cursor is closed only on this path, after both the phone lookup and
                        // the name read have used it.
                        cursor.close();
                    }
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uric = data.getData();
                    ContentResolver resolver = getContentResolver();
                    @SuppressLint("Recycle") Cursor cursor = resolver.query(uric, null, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        String phonesNumber = getPhoneNumber(cursor);
                        if ("".equals(phonesNumber)) {
                        }
                        String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        otherContactName = contactName;
                        otherContactPhone = phonesNumber;

                        contactBinding.otherNameEdit.setText(contactName);
                        contactBinding.otherPhoneEdit.setText(phonesNumber);
                        cursor.close();
                    }
                }
                break;
        }
    }

    /**
     * Reads has_phone_number from the contact row; when it is positive, it queries the phone data
     * table for rows whose contact_id equals the row's _id and walks them to the end. Returns ""
     * for a null or empty cursor or a contact with no phone, e.g. a contact with numbers A then B
     * returns B.
     */
    public final String getPhoneNumber(Cursor cursor) {
        if (cursor != null) {
            int count = cursor.getCount();
            if (count == 0) {
                return "";
            }
            String phonesNumber = "";
            // Columns are looked up by raw name: "has_phone_number" and "_id" on the contact row,
            // "data1" and "data2" on the phone rows.
            int columnNumberPhone = cursor.getColumnIndex("has_phone_number");
            int hashPhone = cursor.getInt(columnNumberPhone);
            if (hashPhone > 0) {
                int columnId = cursor.getColumnIndex("_id");
                String phoneId = cursor.getString(columnId);
                ContentResolver resolver = getContentResolver();
                Cursor phonesCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id=?", new String[]{phoneId}, null);
                if (phonesCursor.moveToFirst()) {
                    // The last phone number of the contact wins
                    for (; !phonesCursor.isAfterLast(); phonesCursor.moveToNext()) {
                        int phoneNumberIndex = phonesCursor.getColumnIndex("data1");
                        int phoneTypeIndex = phonesCursor.getColumnIndex("data2");
                        int phoneType = phonesCursor.getInt(phoneTypeIndex);
                        phonesNumber = phonesCursor.getString(phoneNumberIndex);
                    }
                }
                // The phone cursor is closed whether or not it had rows; the caller's cursor is
                // left open for the name read.
                if (!phonesCursor.isClosed()) {
                    phonesCursor.close();
                }
            }
            return phonesNumber;
        }
        return "";
    }

    public final boolean validateInput() {
        // Checks fields in a fixed order and stops at the first failure, so one call marks one
        // layout and shows one toast; the order is WhatsApp, family relation, name, phone, other
        // relation, name, phone, address, detail address, then the duplicate phone check.
        String HomeWhatsapp = contactBinding.whatsappEdit.getText().toString();
        if (TextUtils.isEmpty(HomeWhatsapp)) {
            contactBinding.whatsappLayout.setStatus("", false);
            ToastUtil.show(getResources().getString(R.string.t_msg_no_home_whatsapp_detail_moneytree));
            return false;
        }

        // Only the family fields are trimmed before the empty check; the other fields are tested
        // as typed, so whitespace alone passes for them.
        String familyRSP = contactBinding.familyRelationEdit.getText().toString().trim();
        if (TextUtils.isEmpty(familyRSP)) {
            contactBinding.familyRelationLayout.setStatus("", false);
            ToastUtil.show(getResources().getString(R.string.t_msg_no_family_relationship_moneytree));
            return false;
        }

        String familyName = contactBinding.familyNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(familyName)) {
            contactBinding.familyNameLayout.setStatus("", false);
            ToastUtil.show(getResources().getString(R.string.t_msg_no_family_moneytree));
            return false;
        }

        String familyMobile = contactBinding.familyPhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(familyMobile)) {
            contactBinding.familyPhoneLayout.setStatus("", false);
            // Family name and family phone failures share the same message, and so do the other
            // name and other phone failures below.
            ToastUtil.show(getResources().getString(R.string.t_msg_no_family_moneytree));
            return false;
        }

        String otherRSP = contactBinding.otherRelationEdit.getText().toString();
        if (TextUtils.isEmpty(otherRSP)) {
            contactBinding.otherRelationLayout.setStatus("", false);
            ToastUtil.show(getResources().getString(R.string.t_msg_no_other_relationship_moneytree));
            return false;
        }

        String otherName = contactBinding.otherNameEdit.getText().toString();
        if (TextUtils.isEmpty(otherName)) {
            contactBinding.otherNameLayout.setStatus("", false);
            ToastUtil.show(getResources().getString(R.string.t_msg_no_other_moneytree));
            return false;
        }

        String otherMobile = contactBinding.otherPhoneEdit.getText().toString();
        if (TextUtils.isEmpty(otherMobile)) {
            contactBinding.otherPhoneLayout.setStatus("", false);
            ToastUtil.show(getResources().getString(R.string.t_msg_no_other_moneytree));
            return false;
        }

        String homeAddr = contactBinding.homeAddressEdit.getText().toString();
        if (TextUtils.isEmpty(homeAddr)) {
            contactBinding.homeAddressLayout.setStatus("", false);
            ToastUtil.show(getResources().getString(R.string.t_msg_no_home_address_moneytree));
            return false;
        }

        String homeDetailAddr = contactBinding.homeDetailAddressEdit.getText().toString();
        if (TextUtils.isEmpty(homeDetailAddr)) {
            contactBinding.homeDetailAddressLayout.setStatus("", false);
            ToastUtil.show(getResources().getString(R.string.t_msg_no_home_address_detail_moneytree));
            return false;
        }

        // The phones are compared untrimmed and exactly, so "0812" and "0812 " count as different
        // numbers and pass.
        String familyMobileUiPhone = contactBinding.familyPhoneEdit.getText().toString();
        String companyUiPhone = contactBinding.otherPhoneEdit.getText().toString();
        if (familyMobileUiPhone.equals(companyUiPhone)) {
            contactBinding.familyPhoneLayout.setStatus("", false);
            contactBinding.otherPhoneLayout.setStatus("", false);
            ToastUtil.show(getResources().getString(R.string.t_msg_same_contact_moneytree));
            return false;
        }
        return true;
    }

    public void requestContactPermission() {
        // The helper is created once with the prompt text; a later call reuses it and ignores a
        // changed prompt.
        String permissions_name = getString(R.string.permission_tishi_moneytree);
        if (null == permissionHelper) {
            permissionHelper = new PermissionHelper<>(this, this, this, true, permissions_name);
        }
        // While a request is still open, a further call does nothing, so repeated taps do not
        // stack permission requests.
        if (permissionHelper.isRequesting()) {
            return;
        }
        // Request code 160 is the one onPermissionResult checks; results with other codes are
        // ignored there.
        permissionHelper.request(160, Manifest.permission.READ_CONTACTS);
    }

    @Override
    public void onPermissionResult(int requestCode, String permissions_name, int statusMoneytree){
        if (requestCode == 160) {
            // 1: permission granted, 2: permission denied
            if (statusMoneytree == 1) {
                if(null != permissionHelper) {
                    // After the prompt is dismissed, the picker opens with whatever
                    // contactPickRequestCode was last stored; if none was set, it is 0 and
                    // onActivityResult ignores the result.
                    permissionHelper.dismiss();
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    ContactActivityMoneyTreeMoneyTree.this.startActivityForResult(intent, contactPickRequestCode);
                }
            }
            if (statusMoneytree == 2) {
                // Each denial starts a new request, so the prompt comes back until permission is
                // granted or the screen is left.
                requestContactPermission();
            }
        }
    }

    @Override
    public void showLoading() {
        // Both loading methods pass this activity to LoadingHelper, so show and hide act on the
        // indicator for this screen.
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}
