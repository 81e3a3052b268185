/*
 * Settings screen that shows the app version and a logout button. initData reads userMobile from
 * the intent, and a tap on logout passes it to the presenter's sendMobileCode. handleLogoutResult,
 * the LogOutCallback method, clears the stored token and user info and closes the screen on
 * success, or shows the server message otherwise.
 */
package com.lormelin.moneytree.ui.activity;

import android.view.View;

import androidx.annotation.Nullable;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.SettingLayoutMoneytreeBinding;
import com.lormelin.moneytree.entity.LogOutEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.SettingPresenterMoneyTree;

import unnamed.AppPreferences;
import unnamed.AppVersionUtils;
import unnamed.CommonUtil;
import unnamed.LoadingHelper;
import unnamed.LogOutCallback;
import unnamed.ToastUtil;

public class SettingActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<SettingPresenterMoneyTree, SettingLayoutMoneytreeBinding> implements View.OnClickListener, LogOutCallback {
    /**
     * Read from the userMobile intent extra in initData and sent with the logout request.
     */
    public String userMobile = "";

    @Override
    public int getLayoutId() {
        return R.layout.setting_layout_moneytree;
    }

    @Override
    @Nullable
    public SettingPresenterMoneyTree createPresenter() {
        return new SettingPresenterMoneyTree(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The version name is shown with a V prefix.
        this.binding.versionText.setText("V" + AppVersionUtils.getVersionName());
        this.userMobile = getIntent().getStringExtra("userMobile");
    }

    @Override
    public void initListeners() {
        super.initListeners();
        this.binding.backLayoutMoneytree.setOnClickListener(this);
        this.binding.loginOutMoneytree.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons ignore fast repeated taps, and clicks on any other view id do nothing.
        if (id != R.id.back_layout_moneytree) {
            if (id != R.id.login_out_moneytree) {
                return;
            }
            if (CommonUtil.isFastClick()) {
                return;
            }
            this.presenter.sendMobileCode(this, this.userMobile);
        } else if (CommonUtil.isFastClick()) {
        } else {
            finish();
        }
    }

    @Override
    public void handleLogoutResult(LogOutEntityMoneyTree mLogOutEntity) {
        if (mLogOutEntity.isStatus()) {
            // Writing empty strings clears the saved token and user info.
            AppPreferences.setToken(this, "");
            AppPreferences.setUserInfo(this, "");
            // Both branches hide the loading indicator; on success the screen closes at once.
            hideLoading();
            ToastUtil.show("Logout Successful");
            finish();
            return;
        }
        hideLoading();
        // On failure the screen stays open and shows the server's message as a toast.
        ToastUtil.show(mLogOutEntity.getMessage());
    }
}
