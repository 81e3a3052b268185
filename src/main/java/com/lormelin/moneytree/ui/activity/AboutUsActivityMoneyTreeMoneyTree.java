/*
 * Shows the app version and the support contacts, and lets the user reach those contacts or check
 * for an update. initData writes the version and asks the presenter for contact data, which comes
 * back through onAboutUsLoaded into the views. The click handlers later read those same view texts
 * to build link, dial and chat intents, so they depend on that callback having filled them. The
 * update button asks the presenter, and onAppUpdateChecked either opens the new-version dialog or
 * shows a toast. showLoading and hideLoading delegate to LoadingHelper.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.AboutLayoutMoneytreeBinding;
import com.lormelin.moneytree.entity.AboutUsEntityMoneyTree;
import com.lormelin.moneytree.entity.UpDateAppEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.NewVersionDialogMoneyTree;
import com.lormelin.moneytree.ui.presenter.AboutUsPresenterMoneyTree;

import unnamed.AppVersionUtils;
import unnamed.EmailLongClickListener;
import unnamed.LoadingHelper;
import unnamed.AboutUsView;
import unnamed.LoginNavigator;
import unnamed.ToastUtil;
import unnamed.UpdateAgreeListener;

public class AboutUsActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<AboutUsPresenterMoneyTree, AboutLayoutMoneytreeBinding> implements View.OnClickListener, AboutUsView {

    /**
     * Static accessor that hands the activity's data binding to code outside the class.
     */
    public static ViewDataBinding getBinding(AboutUsActivityMoneyTreeMoneyTree activity) {
        return activity.binding;
    }

    @Nullable
    @Override
    public AboutUsPresenterMoneyTree createPresenter() {
        return new AboutUsPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        // Colors the status bar as a side effect of being asked for the layout id.
        setStatusBarColor(this, R.color.ColorWhite_moneytree);
        return R.layout.about_layout_moneytree;
    }

    @Override
    public void setupBinding() {
        super.setupBinding();
    }

    @Override
    public void initData() {
        super.initData();

        // The version text is built locally as "V" plus the version name, e.g. "V1.2.0" for
        // "1.2.0". The contact fields stay as the layout defines them until the presenter answers
        // through onAboutUsLoaded.
        binding.tvVersionMoneytree.setText("V" + AppVersionUtils.getVersionName());
        presenter.loadAboutInfo(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        binding.backBtnMoneytree.setOnClickListener(this);
        binding.checkAppUpdatesMoneytree.setOnClickListener(this);
        binding.faceBookMoneytree.setOnClickListener(this);
        binding.webSiteMoneytree.setOnClickListener(this);
        binding.hotLineMoneytree.setOnClickListener(this);
        binding.rlWhatsappMoneytree.setOnClickListener(this);
        // The email row reacts to long presses rather than taps, through a listener that is given
        // this activity.
        binding.emailMoneytree.setOnLongClickListener(new EmailLongClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Every case except the hotline and the chat row returns early when
        // LoginNavigator.isFastClick reports true.
        switch (v.getId()) {
            case R.id.back_btn_moneytree:
                if (LoginNavigator.isFastClick())
                    return;

                finish();
                break;
            case R.id.check_app_updates_moneytree:
                if (LoginNavigator.isFastClick())
                    return;

                presenter.checkAppUpdate(this);
                break;
            case R.id.face_book_moneytree:
                if (LoginNavigator.isFastClick())
                    return;

                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // The link comes from the text the about-us response placed in the view; as in
                    // the website case, an activity that cannot be resolved is caught.
                    Uri content_url = Uri.parse(binding.faceBookMoneytree.getText().toString().trim());
                    intent.setData(content_url);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.web_site_moneytree:
                if (LoginNavigator.isFastClick())
                    return;
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // Same flow as the social link above: the address is read from the view text
                    // filled by onAboutUsLoaded, and any exception from starting the activity is
                    // only logged.
                    Uri content_url = Uri.parse(binding.webSiteMoneytree.getText().toString().trim());
                    intent.setData(content_url);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.hot_line_moneytree:
                // ACTION_DIAL opens the dialer with the number already entered, e.g. text "12345"
                // becomes "tel:12345", and the user still places the call.
                Intent intentNum = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.hotLineMoneytree.getText().toString().trim()));
                intentNum.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentNum);
                break;
            case R.id.rl_whatsapp_moneytree:
                // The number is copied and the toast shown before the install check, so the user
                // has the number even when the app is missing. The row only becomes visible once
                // onAboutUsLoaded got a non-empty number.
                LoginNavigator.copyText(this, binding.tvWhatsappMoneytree.getText().toString().trim());
                Toast.makeText(this, "Copy successfully", Toast.LENGTH_SHORT).show();
                boolean whatsapp = isPackageInstalled(this,"com.whatsapp");
                if (whatsapp){
                    // setPackage limits the view intent to the package just checked, so the link
                    // opens in that app rather than in another handler.
                    Intent intentwhatsapp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + binding.tvWhatsappMoneytree.getText().toString().trim()));
                    intentwhatsapp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentwhatsapp.setPackage("com.whatsapp");
                    startActivity(intentwhatsapp);
                }else{
                    Toast.makeText(this, "Whatsapp is not installed on this device", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void onAboutUsLoaded(AboutUsEntityMoneyTree.DataBean aboutUs) {
        // A null result leaves every view as the layout defines it. When the chat number is empty,
        // the row keeps the visibility the layout gives it.
        if (aboutUs != null) {
            binding.faceBookMoneytree.setText(aboutUs.getFaceBook());
            binding.webSiteMoneytree.setText(aboutUs.getWebsite());
            binding.emailMoneytree.setText(aboutUs.getSupportEmail());
            binding.hotLineMoneytree.setText(aboutUs.getSupportHotline());
            if (!TextUtils.isEmpty(aboutUs.getWhatsapp())){
                binding.rlWhatsappMoneytree.setVisibility(View.VISIBLE);
                binding.tvWhatsappMoneytree.setText(aboutUs.getWhatsapp());
            }
        }
    }

    @Override
    public void onAppUpdateChecked(UpDateAppEntityMoneyTree appEntity) {
        // The server version arrives as a string and is parsed to compare with the installed
        // version code. For example, installed 5 and server "6" shows the dialog with the server's
        // description, while "5" or lower only shows the latest-version toast.
        if (AppVersionUtils.getVersionCode() < Integer.parseInt(appEntity.getData().getAppVersions())) {
            NewVersionDialogMoneyTree newVersionDialog = new NewVersionDialogMoneyTree(this);
            newVersionDialog.setOnClickAgree(new UpdateAgreeListener(this, appEntity));
            newVersionDialog.show(appEntity.getData().getAppUpdateDescribe());
        }else{
            ToastUtil.show(R.string.latest_version_moneytree);
        }
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    /**
     * 判断应用是否安装
     */
    public synchronized boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        boolean isContainPack = false;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // the catch turns that into false. A non-null info gives true.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 1);
            if (packageInfo != null) {
                isContainPack = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isContainPack;
    }
}
