/*
 * Collects a phone number and agreement consent, then opens the code-entry screen. initData blanks
 * the saved token and user id, then asks the presenter for the login element text, which returns
 * through showLoginElement. The Next button's touch listener stores touchSize before the click
 * listener reads it. The click only proceeds when the number has a valid form and agreementChecked
 * is true, a flag set through setLoginEnabled. Both the back button and system back go through
 * returnToMain.
 */
package com.lormelin.moneytree.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityLoginMoneytreeBinding;
import com.lormelin.moneytree.entity.LoginElementEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.LoginPresenterMoneyTree;

import unnamed.AppPreferences;
import unnamed.AppConfig;
import unnamed.CommonUtil;
import unnamed.LoadingHelper;
import unnamed.LoginAgreementCheckListener;
import unnamed.LoginBackClickListener;
import unnamed.LoginPhoneTextWatcher;
import unnamed.LoginView;
import unnamed.ToastUtil;

public class LoginActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<LoginPresenterMoneyTree, ViewDataBinding> implements LoginView {

    public ActivityLoginMoneytreeBinding loginBinding;
    /**
     * Starts false, so Next does nothing until consent is reported.
     */
    public boolean agreementChecked = false;
    /**
     * event.getSize() times 1000, so 0.12 becomes 120.0, which is sent as a string extra.
     */
    public float touchSize;

    // Accessors used by the listener classes
    public static ActivityLoginMoneytreeBinding getBinding(LoginActivityMoneyTreeMoneyTree activity) {
        return activity.loginBinding;
    }

    /**
     * Only records the flag; no view is enabled or disabled here.
     */
    public static void setLoginEnabled(LoginActivityMoneyTreeMoneyTree activity, boolean enabled) {
        activity.agreementChecked = enabled;
    }

    public static void goBack(LoginActivityMoneyTreeMoneyTree activity) {
        activity.returnToMain();
    }

    @Override
    public LoginPresenterMoneyTree createPresenter() {
        return new LoginPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_moneytree;
    }

    @Override
    public void setupBinding() {
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_moneytree);
        super.setupBinding();
    }

    @Override
    public void initData() {
        super.initData();
        // Overwrites any saved token and user id with empty strings each time this screen
        // initialises.
        AppPreferences.saveToken(this, "");
        AppPreferences.saveUserId(this, "");
        presenter.loadLoginElement(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListeners() {
        super.initListeners();
        // Record the touch size, passed on to the code input screen
        loginBinding.btnNext.setOnTouchListener((v, event) -> {
            touchSize = event.getSize()*1000;
            // Returning false lets the event continue, so the click listener still fires.
            return false;
        });
        loginBinding.ivBack.setOnClickListener(new LoginBackClickListener(this));
        loginBinding.btnNext.setOnClickListener(v -> {
            String phone = loginBinding.etPhone.getText().toString().trim();
            // Accept 11 digits with a leading 0 (dropped) or 10 digits without it
            if (phone.startsWith("0") && phone.length() == 11) {
                // For example, "01234567890" becomes "1234567890", the same 10-digit form that the
                // next branch accepts.
                phone = phone.substring(1);
                // With consent unchecked, a valid number does nothing and shows no toast.
                if(agreementChecked){
                    Intent intent = new Intent(this,InputPhoneCodeActivityMoneyTreeMoneyTree.class);
                    intent.putExtra("phone",phone);
                    intent.putExtra("size",String.valueOf(touchSize));
                    startActivity(intent);
                }
            }else if(!phone.startsWith("0") && phone.length() == 10){
                if(agreementChecked){
                    Intent intent = new Intent(this,InputPhoneCodeActivityMoneyTreeMoneyTree.class);
                    intent.putExtra("phone",phone);
                    intent.putExtra("size",String.valueOf(touchSize));
                    startActivity(intent);
                }
            }else {
                // Reached for every other input, including an empty field and a 10-character
                // number starting with 0.
                ToastUtil.show(R.string.input_login_phone_error_moneytree);
            }

        });
        // Caps typing at 11 characters, the longest length the click handler accepts.
        loginBinding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        watchPhoneInput(loginBinding.etPhone);

        loginBinding.tvAgreement.setOnClickListener(v -> {
            // This link opens the terms only when termsUrl is non-empty, and it also passes isshow
            // as true.
            if (AppConfig.termsUrl.isEmpty()) return;
            // The tap is skipped whenever CommonUtil.isFastClick reports it.
            if (CommonUtil.isFastClick()) return;
            Intent intent = new Intent(this, WebActivityMoneyTree.class);
            intent.putExtra("url", AppConfig.termsUrl);
            intent.putExtra("isshow", true);
            intent.putExtra("titleMoneytree", "Terms & Conditions");
            startActivity(intent);
        });

        loginBinding.tvTerms.setOnClickListener(v -> {
            if (CommonUtil.isFastClick()) return;
            // Opens the same terms URL and title as tvAgreement, without the isshow extra.
            Intent intent = new Intent(this, WebActivityMoneyTree.class);
            intent.putExtra("url", AppConfig.termsUrl);
            intent.putExtra("titleMoneytree", "Terms & Conditions");
            startActivity(intent);
        });

        loginBinding.cbAgreement.setOnCheckedChangeListener(new LoginAgreementCheckListener(this));

    }

    public final void watchPhoneInput(EditText editText) {
        editText.addTextChangedListener(new LoginPhoneTextWatcher(this));
    }


    @Override
    public void showLoginElement(LoginElementEntityMoneyTree.DataBean dataBeans) {
        // Shows the English name of the first login element in the returned list.
        loginBinding.tvLoginElement.setText(dataBeans.getLoginElement().get(0).getEn_name());
    }

    @Override
    public void onBackPressed() {
        // System back goes to the main screen rather than just closing this one.
        returnToMain();
    }

    public final void returnToMain() {
        Intent intent = new Intent(this, MainActivityMoneyTree.class);
        // backType tells the main screen which route returned to it.
        intent.putExtra("backType", "btnTryOtherLoansMoneytree");
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing main activity in the
        // task, and finish then removes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }


}
