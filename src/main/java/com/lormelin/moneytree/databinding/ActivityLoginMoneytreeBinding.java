/*
 * Caches the views of the phone-login screen: back button, a label, the phone EditText, an
 * agreement CheckBox with its two linked text views, and the next button. The constructor sets
 * each final field by one findViewById on the root, so all seven references exist once
 * construction ends, or are null for a missing id.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** The views of activity_login_moneytree that the code reads. */
public abstract class ActivityLoginMoneytreeBinding extends ViewDataBinding {
    public final View ivBack;
    public final TextView tvLoginElement;
    public final EditText etPhone;
    public final CheckBox cbAgreement;
    public final View tvAgreement;
    public final View tvTerms;
    public final View btnNext;

    protected ActivityLoginMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        tvLoginElement = root.findViewById(R.id.tv_login_element);
        etPhone = root.findViewById(R.id.et_phone);
        cbAgreement = root.findViewById(R.id.cb_agreement);
        tvAgreement = root.findViewById(R.id.tv_agreement);
        tvTerms = root.findViewById(R.id.tv_terms);
        btnNext = root.findViewById(R.id.btn_next);
    }
}
