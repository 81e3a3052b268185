/*
 * Shows the profile tab: a login row when no token is stored, or the user's mobile number, sign-up
 * date and a settings entry when one is, plus entries for applications, help, about and messages.
 * onResume decides which of these are visible from the stored token. onHiddenChanged asks the
 * presenter to reload each time the tab is shown again. The presenter answers through showUserInfo
 * and showHelpUrl, and their values are kept in fields that the settings and help screens receive
 * later. The userInfoLoaded and hidden fields let onResume skip a user-info request that
 * onHiddenChanged already made or that a hidden tab does not need.
 */
package com.lormelin.moneytree.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.FragmentProfileNewMoneytreeBinding;
import com.lormelin.moneytree.entity.HelpUrlEntityMoneyTree;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.AboutUsActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.AppActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.MessageActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.SettingActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.WebActivityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseFragmentMoneyTree;
import com.lormelin.moneytree.ui.presenter.ProfilePresenterMoneyTree;

import unnamed.AppPreferences;
import unnamed.CommonUtil;
import unnamed.LoadingHelper;
import unnamed.ProfileView;

public class ProfileFragmentMoneyTree extends BaseFragmentMoneyTree<ProfilePresenterMoneyTree, FragmentProfileNewMoneytreeBinding> implements View
        .OnClickListener, ProfileView {

    /**
     * Empty until showHelpUrl runs, so a help tap before then opens the web screen with an empty
     * url extra.
     */
    public String helpUrl = "";
    /**
     * Set by refreshUserInfo and cleared whenever no token is found, so onResume requests user
     * info at most once per login while it stays true.
     */
    public boolean userInfoLoaded = false;
    /**
     * Mirrors the last onHiddenChanged value; it starts false, so a tab that has never been hidden
     * counts as visible in onResume.
     */
    public boolean hidden = false;
    /**
     * Filled by showUserInfo and handed to the settings screen; empty until the first user-info
     * response arrives.
     */
    public String userMobile = "";

    @Override
    public ProfilePresenterMoneyTree createPresenter() {
        return new ProfilePresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_new_moneytree;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before any reload so that a later onResume can tell whether the tab is visible.
        this.hidden = hidden;
        if (!hidden) {
            presenter.loadProfile(getActivity());
            // an empty token means the user is not logged in
            if (!AppPreferences.getToken(getActivity()).equals("")) {
                refreshUserInfo();
                // Only a logged-in user's bell follows the unread flag; onResume keeps a
                // logged-out user's bell plain.
                updateBellIcon(AppPreferences.hasUnreadMessage(getActivity()));
            } else {
                // Clearing the flag makes the next onResume that finds a token request user info
                // again, for example after logging in from this tab.
                userInfoLoaded = false;
            }
        }
    }

    /**
     * Sets the flag before asking the presenter, so the flag is already true while the request is
     * still outstanding; both callers reach it only when a token is stored.
     */
    public final void refreshUserInfo() {
        userInfoLoaded = true;
        presenter.saveProfile(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged out: the bell goes plain, user info and settings are hidden, and the flag is
        // reset so the next logged-in resume loads data.
        if (AppPreferences.getToken(getActivity()).equals("")) {
            userInfoLoaded = false;
            updateBellIcon(false);
            binding.unLoginMoneytree.setVisibility(View.VISIBLE);
            binding.userInfoMoneytree.setVisibility(View.GONE);
            binding.entrySettingMoneytree.setVisibility(View.GONE);
        } else {
            // Worked case: after login the tab resumes with userInfoLoaded false and hidden false,
            // so user info is requested once; later resumes find the flag true and only adjust
            // visibility.
            if (!userInfoLoaded && !hidden)
                refreshUserInfo();
            binding.unLoginMoneytree.setVisibility(View.GONE);
            binding.userInfoMoneytree.setVisibility(View.VISIBLE);
            binding.entrySettingMoneytree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.unLoginMoneytree.setOnClickListener(this);
        binding.entryApplicationMoneytree.setOnClickListener(this);
        binding.entryHelpMoneytree.setOnClickListener(this);
        binding.entryAboutMoneytree.setOnClickListener(this);
        binding.entrySettingMoneytree.setOnClickListener(this);
        binding.bellMoneytree.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Every entry except the login row first asks CommonUtil.needHandler() and does nothing
     * when it returns true.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.unLogin_moneytree:
                startActivity(new Intent(getActivity(), LoginActivityMoneyTreeMoneyTree.class));
                break;
            case R.id.entry_application_moneytree:
                if (CommonUtil.needHandler()) {
                    return;
                }
                // Applications need a login; without a token the tap opens the login screen
                // instead.
                if (AppPreferences.getToken(getActivity()).equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivityMoneyTreeMoneyTree.class));
                    return;
                }
                // The same saveFlag(false) call comes before every screen opened from here except
                // the login screen.
                AppPreferences.saveFlag(getActivity(), false);
                startActivity(new Intent(getActivity(), AppActivityMoneyTreeMoneyTree.class));
                break;
            case R.id.entry_setting_moneytree:
                if (CommonUtil.needHandler())
                    return;
                AppPreferences.saveFlag(getActivity(), false);
                intent = new Intent(getActivity(), SettingActivityMoneyTreeMoneyTree.class);
                // Passes whatever showUserInfo last stored, which may still be empty.
                intent.putExtra("userMobile", userMobile);
                startActivity(intent);
                break;
            case R.id.entry_help_moneytree:
                if (CommonUtil.needHandler())
                    return;
                AppPreferences.saveFlag(getActivity(), false);
                intent = new Intent(getActivity(), WebActivityMoneyTree.class);
                // The url comes from showHelpUrl, while the title and isshow extras are fixed for
                // this entry.
                intent.putExtra("url", helpUrl);
                intent.putExtra("titleMoneytree", "FAQ");
                intent.putExtra("isshow", true);
                startActivity(intent);
                break;
            case R.id.entry_about_moneytree:
                if (CommonUtil.needHandler())
                    return;
                AppPreferences.saveFlag(getActivity(), false);
                intent = new Intent(getActivity(), AboutUsActivityMoneyTreeMoneyTree.class);
                startActivity(intent);
                break;
            case R.id.bell_moneytree:
                if (CommonUtil.needHandler())
                    return;
                // The bell opens messages only when a token is stored; otherwise it leads to
                // login, like the applications entry.
                if (AppPreferences.getToken(getActivity()).equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivityMoneyTreeMoneyTree.class));
                } else {
                    AppPreferences.saveFlag(getActivity(), false);
                    startActivity(new Intent(getActivity(), MessageActivityMoneyTreeMoneyTree.class));
                }
                break;
        }
    }


    @Override
    public void showUserInfo(UserInfoEntityMoneyTree.DataBean bean) {
        // Kept in a field as well as shown, because the settings entry forwards it later.
        userMobile = bean.getMobile();
        binding.userMobileMoneytree.setText(userMobile);
        // Uses date format code 11 of CommonUtil.
        binding.createdDateMoneytree.setText(CommonUtil.formatDate(bean.getCreatedDate(), 11));
    }

    @Override
    public void showHelpUrl(HelpUrlEntityMoneyTree.DataBean data) {
        // Only stored here; the help entry reads it when tapped.
        helpUrl = data.getUrl();
    }

    /**
     * true selects the _bell_news_moneytree image and false selects the _bell_moneytree image.
     */
    public void updateBellIcon(boolean news) {
        if (news) {
            binding.bellMoneytree.setImageResource(R.mipmap._bell_news_moneytree);
        } else {
            binding.bellMoneytree.setImageResource(R.mipmap._bell_moneytree);
        }
    }

    @Override
    public void showLoading() {
        // Part of ProfileView; both loading methods delegate to LoadingHelper with this fragment.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }
}
