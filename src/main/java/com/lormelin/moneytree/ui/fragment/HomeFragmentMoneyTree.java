package com.lormelin.moneytree.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.AppMoneyTree;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.HomeProductListAdapterMoneyTree;
import com.lormelin.moneytree.databinding.FragmentHomeNewMoneytreeBinding;
import com.lormelin.moneytree.entity.AnnouncementEntityMoneyTree;
import com.lormelin.moneytree.entity.BannerEntityMoneyTree;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.HelpUrlEntityMoneyTree;
import com.lormelin.moneytree.entity.PendingEntiyMoneyTree;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.entity.UnreadMessageEntityMoneyTree;
import com.lormelin.moneytree.entity.UpDateAppEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.AllLoanActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.LoginActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.MessageActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.NewActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.RecomActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.VerifyListActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.WebDonwLoadActivityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseFragmentMoneyTree;
import com.lormelin.moneytree.ui.myview.TipsDialogMoneyTree;
import com.lormelin.moneytree.ui.presenter.HomePagePresenterMoneyTree;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppPreferences;
import unnamed.CommonUtil;
import unnamed.ExposureBuilder;
import unnamed.ExposureHelper;
import unnamed.ExposureListener;
import unnamed.ExposureRunnable;
import unnamed.ViewUtil;
import unnamed.HomePageView;
import unnamed.LoadingHelper;

public class HomeFragmentMoneyTree extends BaseFragmentMoneyTree<HomePagePresenterMoneyTree, FragmentHomeNewMoneytreeBinding> implements View.OnClickListener, HomePageView, OnLoadMoreListener, HomeProductListAdapterMoneyTree.ProductClickListener, TipsDialogMoneyTree.buttonClickListener, OnRefreshListener {

    public List<BannerEntityMoneyTree.DataBean> banners;
    public HomeProductListAdapterMoneyTree productAdapter;
    public int totalCount = 0;
    public int lastPosition = 0;
    public int lastOffset = 0;
    public int pageNo = 1;
    public int maxPages = 0;
    public String scsFilter = "";
    public String productNameFilter = "";
    public String productIds = "";
    public boolean loading = false;

    public static void triggerItemExposure(HomeFragmentMoneyTree fragment) {
        fragment.checkItemExposure();
    }

    @Override
    public HomePagePresenterMoneyTree createPresenter() {
        return new HomePagePresenterMoneyTree(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new_moneytree;
    }

    /**
     * When the fragment becomes visible again, logged-in users get notices from the server.
     * Logged-out users get the bell from the local unread flag and have the pending panel hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!AppPreferences.getToken(getActivity()).equals("")) {
                presenter.loadUnreadMessage(getActivity());
            } else {
                if (AppPreferences.hasUnreadMessage(AppMoneyTree.instance)) {
                    setBellIcon(true);
                } else {
                    setBellIcon(false);
                }
                binding.pendingLayout.setVisibility(View.GONE);
            }
            refreshData();
            presenter.loadBanners(getActivity());
        }
    }

    /**
     * The first resume only records that home has loaded and does not refresh. Every later resume
     * reloads the product list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppPreferences.isHomeLoaded(getActivity())) {
            refreshData();
        } else {
            AppPreferences.setHomeLoaded(getActivity(), true);
        }
        // Without a token, the bell is reset and the pending-loan panel is hidden, so nothing from
        // an earlier session stays visible.
        if (AppPreferences.getToken(AppMoneyTree.instance).equals("")) {
            setBellIcon(false);
            binding.pendingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUpdateDialog(UpDateAppEntityMoneyTree upDateAppEntity) {

    }


    @Override
    public void initListeners() {
        super.initListeners();
        binding.cancelSearchMoneytree.setOnClickListener(this);
        binding.repayAmount.setOnClickListener(this);
        binding.recomBtnMoneytree.setOnClickListener(this);
        binding.bellMoneytree.setOnClickListener(this);
        binding.hotBtnMoneytree.setOnClickListener(this);
        binding.newBtnMoneytree.setOnClickListener(this);
        binding.interestClickBtnMoneytree.setOnClickListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    public void initViews() {
        super.initViews();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.productRecycler.setLayoutManager(manager);
        productAdapter = new HomeProductListAdapterMoneyTree(getActivity(), this);
        binding.productRecycler.setAdapter(productAdapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    /**
     * Looks only at the first product row and returns quietly if it is not laid out yet. It clears
     * the stored flag after building, so the exposure is not built again while that flag stays
     * false.
     */
    public final void checkItemExposure() {
        View itemView = ViewUtil.getItemView(binding.productRecycler, 0);
        if (itemView == null) {
            return;
        }
        ExposureBuilder.Builder builder = new ExposureBuilder.Builder();
        builder.addHelper(1, createExposureHelper(itemView));
        builder.build().setListener(new ExposureListener(this));
        AppPreferences.setCheckExposure(getActivity(), false);
    }

    public final ExposureHelper createExposureHelper(View itemView) {
        ExposureHelper exposureHelper = new ExposureHelper(this);
        exposureHelper.setTarget(itemView.findViewById(R.id.item_btn_moneytree), 20);
        exposureHelper.setLayout(R.layout.info_know2_moneytree);
        return exposureHelper;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Each branch ignores rapid repeat taps through isFastClick before doing anything else.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.repay_moneytree:
                if (CommonUtil.isFastClick()) return;
                break;
            // The bell and recommend buttons need a token, and without one they open login
            // instead.
            case R.id.bell_moneytree:
                if (CommonUtil.isFastClick()) return;
                if (AppPreferences.getToken(getActivity()).equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivityMoneyTreeMoneyTree.class));
                } else {
                    startActivity(new Intent(getActivity(), MessageActivityMoneyTreeMoneyTree.class));
                }
                break;
            case R.id.cancel_search_moneytree:
                if (CommonUtil.isFastClick()) return;
                binding.appBarLayout.setExpanded(true);
                break;
            case R.id.new_btn_moneytree:
                if (CommonUtil.isFastClick()) return;
                startActivity(new Intent(getActivity(), NewActivityMoneyTreeMoneyTree.class));
                break;
            case R.id.hot_btn_moneytree:
                if (CommonUtil.isFastClick()) return;
                startActivity(new Intent(getActivity(), AllLoanActivityMoneyTreeMoneyTree.class).putExtra("type", "all"));
                break;
            case R.id.recom_btn_moneytree:
                if (CommonUtil.isFastClick()) return;
                if (AppPreferences.getToken(getActivity()).equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivityMoneyTreeMoneyTree.class));
                } else {
                    startActivity(new Intent(getActivity(), RecomActivityMoneyTreeMoneyTree.class));
                }
                break;
            case R.id.app_click_btn_moneytree:
                if (CommonUtil.isFastClick()) return;
                break;
            case R.id.passrate_click_btn_moneytree:
                if (CommonUtil.isFastClick()) return;
                break;

            case R.id.interest_click_btn_moneytree:
                if (CommonUtil.isFastClick()) return;
                break;
            case R.id.product_amount_moneytree:
                if (CommonUtil.isFastClick()) return;
                break;
        }
    }

    public void setBellIcon(boolean unRead) {
        if (unRead) {
            binding.bellMoneytree.setImageResource(R.mipmap._bell_news_moneytree);
        } else {
            binding.bellMoneytree.setImageResource(R.mipmap._bell_moneytree);
        }
    }

    public void loadProducts(String scs, String productNameMoneytree) {

        // A new scs or name filter starts again at page one, because the current page number only
        // makes sense for the old result set.
        if (!this.scsFilter.equals(scs)) {
            pageNo = 1;
            this.scsFilter = scs;
            binding.refreshLayout.setNoMoreData(false);
        }
        if (!this.productNameFilter.equals(productNameMoneytree)) {
            pageNo = 1;
            this.productNameFilter = productNameMoneytree;
            binding.refreshLayout.setNoMoreData(false);
        }
        Map<String, Object> map = null;
        if (null == null) {
            map = new HashMap<>();
        }
        // Page size is the string "10". showProducts treats fewer than 10 items as the last
        // page, so change both together.
        map.put("p", pageNo);
        map.put("s", "10");
        map.put("scs", scs);
        map.put("productNameMoneytree", productNameMoneytree);
        map.put("productCategory", "");
        // The ids already shown go to the server only when no scs filter is set.
        if (scs.equals("")) {
            map.put("productIds", productIds);
        }
        presenter.loadProductList(getActivity(), map);
    }


    @Override
    public void showBanners(List<BannerEntityMoneyTree.DataBean> bannerData) {
        if (banners == null) {
            banners = new ArrayList<>();
        }
        banners = bannerData;
        List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < bannerData.size(); i++) {
            bannerList.add("https://file.sample-lender.example" + bannerData.get(i).getImg());
        }
    }

    /**
     * Clears the loading flag before anything else, even when productData is null, so refreshData
     * is never left blocked by an empty response.
     */
    @Override
    public void showProducts(ProductEntityMoneyTree productData) {
        loading = false;
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        if (productData == null) {
            return;
        }
        if (productData.pc.total == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.productRecycler.setVisibility(View.GONE);
        } else {
            // A page shorter than the request size of 10 is taken as the end of the list.
            if (productData.data.size() < 10) {
                binding.refreshLayout.setNoMoreData(true);
            }
            binding.emptyLayout.setVisibility(View.GONE);
            binding.productRecycler.setVisibility(View.VISIBLE);
            this.maxPages = productData.pc.maxPages;
            // Adds each id with a trailing comma, so ids 5 and 7 produce "5,7,". The string keeps
            // growing until refreshData or onClickListener resets it.
            for (int i = 0; i < productData.data.size(); i++) {
                productIds = productIds + productData.data.get(i).id + ",";
            }
            // Page one replaces the adapter contents and later pages append to them. pageNo must
            // already point at the page this response answers.
            if (pageNo == 1) {
                productAdapter.setProduct(productData);
                // The exposure check runs only when its stored flag is set and a token exists. It
                // waits 1000 ms so the first row has a chance to be laid out before
                // checkItemExposure looks it up.
                if (AppPreferences.shouldCheckExposure(getActivity()) && !TextUtils.isEmpty(AppPreferences.getToken(getActivity()))) {
                    new Handler().postDelayed(new ExposureRunnable(this), 1000);
                }
            } else {
                productAdapter.appendProducts(productData);
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * The pending panel shows only when data is present and loanSum is not exactly the string "0".
     * A null entity or null data hides it.
     */
    @Override
    public void showPending(PendingEntiyMoneyTree pendingData) {

        if (pendingData == null || pendingData.data == null) {
            binding.pendingLayout.setVisibility(View.GONE);
        } else {
            if (!pendingData.data.loanSum.equals("0")) {
                binding.pendingLayout.setVisibility(View.VISIBLE);
                binding.repayAmount.setText(getString(R.string.unit_moneytree) + pendingData.data.remainRepaymentAmount + " ");
                binding.loanCount.setText(pendingData.data.loanSum + " " + getString(R.string.loans_moneytree));
            } else {
                binding.pendingLayout.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void setHelpUrl(HelpUrlEntityMoneyTree.DataBean helpUrl) {

    }

    @Override
    public void showAnnouncement(AnnouncementEntityMoneyTree announcementEntity) {

    }

    @Override
    public void showUnreadStatus(UnreadMessageEntityMoneyTree unreadMessageEntity) {

    }

    /**
     * Requests the next page only while pageNo is below maxPages. Otherwise nothing is requested,
     * and maxPages comes from the last non-empty response.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        if (pageNo < maxPages) {
            pageNo += 1;
            loadProducts(scsFilter, productNameFilter);
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }


    /**
     * Logged-out users are sent to login first. Product type 1 opens the web page with the
     * product's apply URL. For other types, the apply request is sent only when applyState equals
     * "1", and any other state does nothing.
     */
    @Override
    public void onProductClick(ProductEntityMoneyTree.DataBean dataBean) {
        if (CommonUtil.isFastClick()) return;
        if (AppPreferences.getToken(getActivity()).equals("")) {
            startActivity(new Intent(getActivity(), LoginActivityMoneyTreeMoneyTree.class));
        } else {
            if (dataBean.getProductType() == 1) {
                final Intent intentWeb = new Intent(getActivity(), WebDonwLoadActivityMoneyTree.class);
                intentWeb.putExtra("url", dataBean.getApplyH5Url());
                intentWeb.putExtra("titleMoneytree", "Donwload AppMoneyTree");
                intentWeb.putExtra("productId", dataBean.getId());
                startActivity(intentWeb);
            } else {
                if (dataBean.getApplyState().equals("1")) {
                    presenter.checkUser(getActivity(), dataBean.getId());
                    presenter.reportProductClick(dataBean.getProductSn());
                }
            }
        }
    }

    /**
     * Only codes "100200" and "100400" are handled, and any other code is ignored. On "100200", a
     * true data flag opens the verification list for the product id. Otherwise the user's message
     * is shown in a dialog that calls back into onClickListener.
     */
    @Override
    public void handleCheckUser(String code, CheckUserEntityMoneyTree userEntiy, String proIdOrMessage) {
        switch (code) {
            case "100200":
                if (userEntiy.isData()) {
                    Intent intent = new Intent(getActivity(), VerifyListActivityMoneyTreeMoneyTree.class);
                    intent.putExtra("productId", proIdOrMessage);
                    startActivity(intent);
                } else {
                    TipsDialogMoneyTree tipsDialog = new TipsDialogMoneyTree(getActivity());
                    tipsDialog.setButtonListener(this);
                    tipsDialog.show(userEntiy.getMessage());
                }
                break;
            case "100400":
                TipsDialogMoneyTree tipsDialog = new TipsDialogMoneyTree(getActivity());
                tipsDialog.show(proIdOrMessage);
                break;
        }
    }

    /**
     * Called from the tips dialog button. It resets paging and the id list and reloads with an
     * empty name filter while keeping the current scsFilter. Unlike refreshData, it does not check
     * or set the loading flag.
     */
    @Override
    public void onClickListener() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        pageNo = 1;
        productIds = "";
        loadProducts(scsFilter, "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshData();
    }

    /**
     * Reloads from page one and clears every paging and filter value. The loading flag drops
     * repeat calls while a request is out. Only showProducts clears it, so if that callback
     * never arrives, later refreshes are ignored.
     */
    public final void refreshData() {
        if (loading) return;
        loading = true;
        pageNo = 1;
        scsFilter = "";
        // productIds grows with every loaded page, so it must be emptied here or old ids would
        // carry into the new first-page request.
        productIds = "";
        totalCount = 0;
        lastPosition = 0;
        lastOffset = 0;
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        loadProducts(scsFilter, "");
    }

    @Override
    public void showLoading() {
        LoadingHelper.onPageShow(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.onPageHide(this);
    }

}
