/*
 * Caches the views of the contact form. There are two contacts, family and other, each with
 * relation, name and phone rows, followed by home address, detailed address and WhatsApp rows, a
 * state view, an address button and a submit button. Every input row is a pair, a
 * FormRowLayoutMoneyTree wrapper and the EditText it contains, so a caller holds both the row
 * container and its text input. All fields are final and are filled in the constructor by
 * findViewById on the root, one lookup per field.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.myview.FormRowLayoutMoneyTree;

/** The views of activity_contact_moneytree that the code reads. */
public abstract class ActivityContactMoneytreeBinding extends ViewDataBinding {
    /**
     * Family contact uses three wrapper/EditText pairs for relation, name and phone; the
     * other-contact fields repeat exactly this pattern.
     */
    public final FormRowLayoutMoneyTree familyRelationLayout;
    public final EditText familyRelationEdit;
    public final FormRowLayoutMoneyTree familyNameLayout;
    public final EditText familyNameEdit;
    public final FormRowLayoutMoneyTree familyPhoneLayout;
    public final EditText familyPhoneEdit;
    public final FormRowLayoutMoneyTree otherRelationLayout;
    public final EditText otherRelationEdit;
    public final FormRowLayoutMoneyTree otherNameLayout;
    public final EditText otherNameEdit;
    public final FormRowLayoutMoneyTree otherPhoneLayout;
    public final EditText otherPhoneEdit;
    /**
     * The state view is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    public final View stateView;
    public final FormRowLayoutMoneyTree homeAddressLayout;
    public final EditText homeAddressEdit;
    public final View homeAddressButton;
    public final FormRowLayoutMoneyTree homeDetailAddressLayout;
    public final EditText homeDetailAddressEdit;
    public final FormRowLayoutMoneyTree whatsappLayout;
    public final EditText whatsappEdit;
    public final View submitButton;

    /**
     * Each call searches the whole root independently, so the lookup order, which follows field
     * order, does not affect the result.
     */
    protected ActivityContactMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        familyRelationLayout = root.findViewById(R.id.family_relation_layout);
        familyRelationEdit = root.findViewById(R.id.family_relation_edit);
        familyNameLayout = root.findViewById(R.id.family_name_layout);
        familyNameEdit = root.findViewById(R.id.family_name_edit);
        familyPhoneLayout = root.findViewById(R.id.family_phone_layout);
        familyPhoneEdit = root.findViewById(R.id.family_phone_edit);
        otherRelationLayout = root.findViewById(R.id.other_relation_layout);
        otherRelationEdit = root.findViewById(R.id.other_relation_edit);
        otherNameLayout = root.findViewById(R.id.other_name_layout);
        otherNameEdit = root.findViewById(R.id.other_name_edit);
        otherPhoneLayout = root.findViewById(R.id.other_phone_layout);
        otherPhoneEdit = root.findViewById(R.id.other_phone_edit);
        stateView = root.findViewById(R.id.state_view);
        homeAddressLayout = root.findViewById(R.id.home_address_layout);
        homeAddressEdit = root.findViewById(R.id.home_address_edit);
        homeAddressButton = root.findViewById(R.id.home_address_button);
        homeDetailAddressLayout = root.findViewById(R.id.home_detail_address_layout);
        homeDetailAddressEdit = root.findViewById(R.id.home_detail_address_edit);
        whatsappLayout = root.findViewById(R.id.whatsapp_layout);
        whatsappEdit = root.findViewById(R.id.whatsapp_edit);
        submitButton = root.findViewById(R.id.submit_button);
    }
}
