package com.lormelin.moneytree.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.AppMoneyTree;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.HomeProductListAdapterMoneyTree;
import com.lormelin.moneytree.databinding.MainActivityMoneytreeBinding;
import com.lormelin.moneytree.entity.AnnouncementEntityMoneyTree;
import com.lormelin.moneytree.entity.BannerEntityMoneyTree;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.HelpUrlEntityMoneyTree;
import com.lormelin.moneytree.entity.PendingEntiyMoneyTree;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.entity.UnreadMessageEntityMoneyTree;
import com.lormelin.moneytree.entity.UpDateAppEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.AboutUsActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.AllLoanActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.AppActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.MessageActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.SettingActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.VerifyListActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.WebActivityMoneyTree;
import com.lormelin.moneytree.ui.activity.WebDonwLoadActivityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.NewVersionDialogMoneyTree;
import com.lormelin.moneytree.ui.myview.TipsDialogMoneyTree;
import com.lormelin.moneytree.ui.presenter.HomePagePresenterMoneyTree;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommonUtil;
import unnamed.CurtainStepListener;
import unnamed.ExposureBuilder;
import unnamed.ExposureHelper;
import unnamed.HomePageView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.LoadingHelper;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.SpUtil;
import unnamed.UpdateDialogListener;
import unnamed.AppVersionUtils;
import unnamed.UpdateDialogListener;
import unnamed.ViewUtil;

/**
 * description：主页面
 */
public class MainActivityMoneyTree extends BaseActivityMoneyTree<HomePagePresenterMoneyTree, MainActivityMoneytreeBinding> implements View.OnClickListener,
        HomePageView,
        OnLoadMoreListener,
        HomeProductListAdapterMoneyTree.ProductClickListener,
        TipsDialogMoneyTree.buttonClickListener,
        OnRefreshListener {

    public HomeProductListAdapterMoneyTree productAdapter;
    public int pageNo = 1;
    public int maxPage = 0;
    public String categoryKey = "";
    public String productName = "";
    public String productIds = "";
    public boolean isLoading = false;
    public String helpUrl = "";


    @Override
    public int getLayoutId() {
        return R.layout.main_activity_moneytree;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A forced update cancelled on another screen (About us) sends TAG_EXIT: leave, as
        // cancelling it here does.
        if (intent.getBooleanExtra("TAG_EXIT", false)) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Products reload on every resume. The isLoading guard keeps this from stacking on top of
        // a load that is already running.
        resetAndLoad();
        // With no stored token, the unread marker and phone number are cleared. Otherwise the
        // unread count is fetched; announcements load in both cases.
        if (SpUtil.getToken(AppMoneyTree.instance).equals("")) {
            setUnreadIcon(false);
            binding.phoneText.setText("");
        } else {
            String phone = SpUtil.getPhone(this);
            binding.phoneText.setText(phone);
            presenter.loadUnreadMessage(this);
        }
        presenter.loadAnnouncement(this);
    }


    public void setUnreadIcon(boolean unRead) {
        if (unRead) {
            binding.bellMoneytree.setImageResource(R.mipmap._bell_news_moneytree);
        } else {
            binding.bellMoneytree.setImageResource(R.mipmap._bell_moneytree);
        }
    }

    @Override
    public void setupBinding() {
        super.setupBinding();

        //设置列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.productList.setLayoutManager(layoutManager);
        productAdapter = new HomeProductListAdapterMoneyTree(this, this);
        binding.productList.setAdapter(productAdapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);

        presenter.loadHelpUrl(this);

        //点击事件
        binding.leftLayoutImgMoneytree.setOnClickListener(this);
        binding.allBtnMoneytree.setOnClickListener(this);
        binding.recomBtnMoneytree.setOnClickListener(this);
        binding.idSettingLayMoneytree.setOnClickListener(this);
        binding.idAllappLayMoneytree.setOnClickListener(this);
        binding.idRepaymentLayMoneytree.setOnClickListener(this);
        binding.idHelpcenterLayMoneytree.setOnClickListener(this);
        binding.idAboutUsLayMoneytree.setOnClickListener(this);
        binding.usedBtnMoneytree.setOnClickListener(this);
        binding.pendingBtnMoneytree.setOnClickListener(this);
        binding.bellMoneytree.setOnClickListener(this);

        presenter.checkAppUpdate(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The casts choose between the two overloads of a(...) for the load-more and refresh
        // listeners.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    public void showUpdateDialog(final UpDateAppEntityMoneyTree upDateApp) {
        // Shows the dialog only when the server's version number is higher than the installed
        // version code. Integer.parseInt throws NumberFormatException for a non-numeric value.
        if (AppVersionUtils.getVersionCode() < Integer.parseInt(upDateApp.getData().getAppVersions())) {
            NewVersionDialogMoneyTree dialogUtil = new NewVersionDialogMoneyTree(this);
            dialogUtil.setOnClickAgree(new UpdateDialogListener(this, upDateApp));
            dialogUtil.show(upDateApp.getData().getAppUpdateDescribe());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recom_btn_moneytree:
                // Each navigation branch first drops repeated fast taps. The login redirect
                // applies where a token check appears; "all" products, about-us and help skip the
                // token check.
                if (CommonUtil.isFastClick()) return;
                if (SpUtil.getToken(MainActivityMoneyTree.this).equals("")) {
                    Intent intent = new Intent(this, LoginActivityMoneyTreeMoneyTree.class);
                    startActivity(intent);
                    return;
                }
                Intent intent_recom = new Intent(this, AllLoanActivityMoneyTreeMoneyTree.class);
                intent_recom.putExtra("type", "recom");
                startActivity(intent_recom);
                break;
            case R.id.used_btn_moneytree:
                if (CommonUtil.isFastClick()) return;
                if (SpUtil.getToken(MainActivityMoneyTree.this).equals("")) {
                    Intent intent = new Intent(this, LoginActivityMoneyTreeMoneyTree.class);
                    startActivity(intent);
                    return;
                }
                Intent intent_used = new Intent(this, AllLoanActivityMoneyTreeMoneyTree.class);
                intent_used.putExtra("type", "used");
                startActivity(intent_used);
                break;
            case R.id.pending_btn_moneytree:
                if (CommonUtil.isFastClick()) return;
                if (SpUtil.getToken(MainActivityMoneyTree.this).equals("")) {
                    Intent intent = new Intent(this, LoginActivityMoneyTreeMoneyTree.class);
                    startActivity(intent);
                    return;
                }
                Intent intent_pending = new Intent(this, PendingFragmentMoneyTree.class);
                intent_pending.putExtra("type", "pending");
                startActivity(intent_pending);
                break;
            case R.id.all_btn_moneytree:
                if (CommonUtil.isFastClick()) return;
                Intent intent_all = new Intent(this, AllLoanActivityMoneyTreeMoneyTree.class);
                intent_all.putExtra("type", "all");
                startActivity(intent_all);
                break;
            case R.id.bell_moneytree:
                if (CommonUtil.isFastClick()) return;
                if (SpUtil.getToken(MainActivityMoneyTree.this).equals("")) {
                    Intent intent = new Intent(this, LoginActivityMoneyTreeMoneyTree.class);
                    startActivity(intent);
                    return;
                }
                Intent intent_message = new Intent(this, MessageActivityMoneyTreeMoneyTree.class);
                startActivity(intent_message);
                break;
            case R.id.left_layout_img_moneytree://打开侧滑菜单
                binding.drawerLayout.openDrawer(binding.drawerContent);
                break;
                /**********************打开菜单栏相应的控件****************************/
            case R.id.id_allapp_lay_moneytree://我的所有
                if (CommonUtil.isFastClick()) return;
                if (SpUtil.getToken(MainActivityMoneyTree.this).equals("")) {
                    Intent intent = new Intent(this, LoginActivityMoneyTreeMoneyTree.class);
                    // Unlike the other menu items, this one still closes the drawer after
                    // redirecting to login.
                    startActivity(intent);
                } else {
                    SpUtil.setMenuFlag(this, false);
                    Intent intent = new Intent(this, AppActivityMoneyTreeMoneyTree.class);
                    startActivity(intent);
                }
                binding.drawerLayout.closeDrawer(binding.drawerContent);
                break;
            case R.id.id_repayment_lay_moneytree://我的还款
                if (CommonUtil.isFastClick()) return;
                if (SpUtil.getToken(MainActivityMoneyTree.this).equals("")) {
                    Intent intent = new Intent(this, LoginActivityMoneyTreeMoneyTree.class);
                    startActivity(intent);
                    return;
                }
                Intent intent_repayment = new Intent(this, RepaymentFragmentMoneyTree.class);
                intent_repayment.putExtra("type", "pending");
                startActivity(intent_repayment);
                binding.drawerLayout.closeDrawer(binding.drawerContent);
                break;
            case R.id.id_about_us_lay_moneytree:  //关于我们
                if (CommonUtil.isFastClick()) return;
                SpUtil.setMenuFlag(this, false);
                Intent intent_guanyu = new Intent(this, AboutUsActivityMoneyTreeMoneyTree.class);
                startActivity(intent_guanyu);
                binding.drawerLayout.closeDrawer(binding.drawerContent);
                break;
            case R.id.id_setting_lay_moneytree:  //设置
                if (CommonUtil.isFastClick()) return;
                if (SpUtil.getToken(MainActivityMoneyTree.this).equals("")) {
                    Intent intent = new Intent(this, LoginActivityMoneyTreeMoneyTree.class);
                    startActivity(intent);
                    return;
                }
                SpUtil.setMenuFlag(this, false);
                Intent intent_shezhi = new Intent(this, SettingActivityMoneyTreeMoneyTree.class);
                intent_shezhi.putExtra("userMobile", SpUtil.getPhone(this));
                startActivity(intent_shezhi);
                binding.drawerLayout.closeDrawer(binding.drawerContent);
                break;
            case R.id.id_helpcenter_lay_moneytree:  //帮助中心
                SpUtil.setMenuFlag(this, false);
                Intent intent_bangzhu = new Intent(this, WebActivityMoneyTree.class);
                // helpUrl stays empty until the presenter's loadHelpUrl call answers, so a tap
                // before that opens the page with an empty URL.
                intent_bangzhu.putExtra("url", helpUrl);
                intent_bangzhu.putExtra("titleMoneytree", "FAQ");
                intent_bangzhu.putExtra("isshow", true);
                startActivity(intent_bangzhu);
                binding.drawerLayout.closeDrawer(binding.drawerContent);
                break;
        }
    }

    @Override
    public void onProductClick(ProductEntityMoneyTree.DataBean dataBean) {
        if (CommonUtil.isFastClick()) return;
        if (SpUtil.getToken(MainActivityMoneyTree.this).equals("")) {
            Intent intent = new Intent(this, LoginActivityMoneyTreeMoneyTree.class);
            startActivity(intent);
        } else {
            // Type 1 products go to the download web page and return before the apply-state check.
            if (dataBean.getProductType() == 1) {
                Intent intent = new Intent(this, WebDonwLoadActivityMoneyTree.class);
                intent.putExtra("url", dataBean.getApplyH5Url());
                intent.putExtra("titleMoneytree", "Donwload AppMoneyTree");
                intent.putExtra("productId", dataBean.getId());
                startActivity(intent);
                return;
            }
            // Only an apply state of "1" starts the user check and click report; other states do
            // nothing. Products of type 1 skip this and open the download page instead.
            if (dataBean.getApplyState().equals("1")) {//可贷款
                presenter.checkUser(this, dataBean.getId());
                presenter.reportProductClick(dataBean.getProductSn());
            }
        }
    }

    @Nullable
    @Override
    public HomePagePresenterMoneyTree createPresenter() {
        return new HomePagePresenterMoneyTree(this);
    }

    /**
     * Runs after the tips dialog button is pressed. It restarts the list from page 1 in the
     * current category but clears the product name filter.
     */
    @Override
    public void onClickListener() {//弹窗点击事件
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        pageNo = 1;
        productIds = "";
        loadProducts(categoryKey, "");
    }

    @Override
    public void showBanners(List<BannerEntityMoneyTree.DataBean> datas) {
    }

    @Override
    public void showProducts(ProductEntityMoneyTree productEntiy) {
        // Clears the reload guard and ends any running refresh or load-more animation first, so
        // the indicators stop even when the response is null and the method returns early.
        isLoading = false;
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        if (productEntiy == null) return;
        // A total of 0 swaps the list for the empty layout; maxPage and the adapter keep their
        // previous values in that case.
        if (productEntiy.pc.total == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.productList.setVisibility(View.GONE);
        } else {
            // Fewer than 10 items marks the end of the data, matching the page size of 10 sent in
            // loadProducts.
            if (productEntiy.data.size() < 10) {
                binding.refreshLayout.setNoMoreData(true);
            }
            binding.emptyLayout.setVisibility(View.GONE);
            binding.productList.setVisibility(View.VISIBLE);
            maxPage = productEntiy.pc.maxPages;
            for (int i = 0; i < productEntiy.data.size(); i++) {
                String ids = productEntiy.data.get(i).id + ",";
                productIds = productIds + ids;
            }
            // Page 1 replaces the adapter contents, while later pages are appended; pageNo must
            // already be correct before the response arrives.
            if (pageNo == 1) {
                productAdapter.setProduct(productEntiy);
                // 显示初次进入首页的引导
                if (SpUtil.isShowGuide(this) && !TextUtils.isEmpty(SpUtil.getToken(this))) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MainActivityMoneyTree.triggerGuide(MainActivityMoneyTree.this);
                        }
                    }, 1000);
                }
            } else {
                productAdapter.appendProducts(productEntiy);
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    /******************************* 显示引导 ********************************/
    public static void triggerGuide(MainActivityMoneyTree activity) {
        activity.showGuide();
    }

    /**
     * 创建蒙版
     */
    public final void showGuide() {
        // The guide targets the first list row; with no row laid out, nothing is shown and the
        // flag stays set, so it is tried again on a later first-page load.
        View itemView = ViewUtil.getItemView(binding.productList, 0);
        // 列表无数据，返回空
        if (itemView == null) return;
        ExposureBuilder.Builder builder = new ExposureBuilder.Builder();
        builder.addHelper(1, buildGuide(itemView));
        builder.build().setListener(new CurtainStepListener(this));
        // The flag is cleared only after the guide has actually been shown.
        SpUtil.setShowGuide(this, false);
    }

    public final ExposureHelper buildGuide(View itemView) {
        ExposureHelper build = new ExposureHelper(this);
        build.setTarget(itemView.findViewById(R.id.item_btn_moneytree), 20);
        build.setLayout(R.layout.info_know2_moneytree);
        return build;
    }

    @Override
    public void showPending(PendingEntiyMoneyTree pendingEntiy) {

    }

    @Override
    public void handleCheckUser(String type, CheckUserEntityMoneyTree checkUserEntiy, String productId) {
        switch (type) {
            case "100200":
                if (checkUserEntiy.isData()) {
                    Intent intent = new Intent(this, VerifyListActivityMoneyTreeMoneyTree.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                } else {
                    TipsDialogMoneyTree tipsDialog = new TipsDialogMoneyTree(this);
                    tipsDialog.setButtonListener(this);
                    tipsDialog.show(checkUserEntiy.getMessage());
                }
                break;
            case "100400":
                TipsDialogMoneyTree tipsDialog = new TipsDialogMoneyTree(this);
                tipsDialog.show(productId);
                return;
            default:
                break;
        }
    }

    @Override
    public void setHelpUrl(HelpUrlEntityMoneyTree.DataBean entiy) {
        // Stores the help page address used by the help-center menu item.
        helpUrl = entiy.getUrl();
    }

    @Override
    public void showAnnouncement(AnnouncementEntityMoneyTree entiy) {
        // Selecting the text view is what lets a marquee-style TextView scroll.
        binding.noticeText.setSelected(true);
        binding.noticeText.setText(entiy.getContent());
    }

    @Override
    public void showUnreadStatus(UnreadMessageEntityMoneyTree entiy) {
        // The bell shows the "new" icon only when the response is present and its data equals 1;
        // null or any other value shows the plain icon.
        if (entiy != null && entiy.getData() == 1) {
            setUnreadIcon(true);
        } else {
            setUnreadIcon(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Loads the next page only while pages remain; once pageNo reaches maxPage, the layout is
        // marked as having no more data. Before any response, maxPage is 0, so no further page is
        // requested.
        if(pageNo < maxPage) {
            pageNo = pageNo + 1;
            loadProducts(categoryKey, productName);
        }else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        resetAndLoad();
    }

    /*** 刷新产品 ****/
    public final void resetAndLoad(){
        // isLoading guards against overlapping reloads, because onResume and pull-to-refresh can
        // both trigger this. It is cleared only in showProducts; if a request never reports back,
        // later resets are skipped.
        if(isLoading) return;
        isLoading = true;
        // Page, category and id list are reset before loading, so page 1 is requested with an
        // empty productIds string.
        pageNo = 1;
        categoryKey = "";
        productIds = "";
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        loadProducts(categoryKey,"");
    }

    /**
     * 根据产品分类加载产品
     */
    public void loadProducts(String scs , String productNameMoneytree) {
        // The map is always freshly created, since it starts as null.
        Map<String, Object> map = null;
        if (map == null) {
            map = new HashMap<>();
        }
        // A change of category key restarts paging at page 1 and clears the "no more data" state,
        // so a new filter never continues from the old page count.
        if(!categoryKey.equals(scs)){
            pageNo = 1;
            categoryKey = scs;
            binding.refreshLayout.setNoMoreData(false);
        }
        // Same reset for a change of product name; both checks run, so changing either one alone
        // is enough to restart at page 1.
        if(!productName.equals(productNameMoneytree)){
            pageNo = 1;
            productName = productNameMoneytree;
            binding.refreshLayout.setNoMoreData(false);
        }
        // Page size is fixed at 10 here; showProducts treats a page with fewer than 10 items as
        // the last one, so both numbers must change together.
        map.put("p", pageNo);
        map.put("s", "10");
        map.put("scs", scs);
        // The name filter is always sent empty, even though the productName argument is tracked
        // above.
        map.put("productNameMoneytree", "");
        map.put("productCategory", "Hot");
        // The accumulated product ids go out only for the unfiltered list. Each page's ids are
        // appended to productIds as "id," (for example "3,7," after two items), so the string
        // grows with every loaded page until a reset clears it.
        if (scs.equals("")){
            map.put("productIds", productIds);
        }
        presenter.loadProductList(this, map);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(MainActivityMoneyTree.this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(MainActivityMoneyTree.this);
    }
}
