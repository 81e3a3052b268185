/*
 * Lists loan products page by page in one of four modes chosen by the "type" extra, with three
 * sortable columns, pull-to-refresh and load-more. requestProducts builds each request from shared
 * fields (page number, sort key, collected product ids) and hands it to the presenter, which
 * answers through onProductsLoaded. That callback sets paging limits, fills or extends the adapter
 * and records ids. Product taps pass a token check and, for some products, a presenter user check
 * answered in onCheckUserResult. changeSort and resetFilters reset the shared state before
 * reloading, so each reload path must keep pageIndex, lastScs and productIds in step.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.HotProductListAdapterMoneyTree;
import com.lormelin.moneytree.databinding.HotLayoutMoneytreeBinding;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.TipsDialogMoneyTree;
import com.lormelin.moneytree.ui.presenter.HotPresenterMoneyTree;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppPreferences;
import unnamed.HotView;
import unnamed.LoadingHelper;
import unnamed.LoginNavigator;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.SearchTextWatcher;

public class AllLoanActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<HotPresenterMoneyTree, HotLayoutMoneytreeBinding> implements HotView, HotProductListAdapterMoneyTree.HotProductClickListener
        , OnLoadMoreListener, View.OnClickListener, TipsDialogMoneyTree.buttonClickListener, OnRefreshListener {

    public HotProductListAdapterMoneyTree adapter;
    /**
     * One-based page number sent as "p". It goes back to 1 when the sort key changes, on refresh
     * and after the tips dialog button.
     */
    public int pageIndex = 1;
    /**
     * Page count from the last response. With maxPage 3, load-more moves to pages 2 and 3, and the
     * next pull marks no more data instead of requesting.
     */
    public int maxPage = 0;
    /**
     * Sort key of the listing on screen, sent as "scs"; the empty string means no sort.
     */
    public String lastScs = "";
    /**
     * Comma-terminated ids of every product received since the last reset, e.g. "12,15,". It is
     * sent with unsorted requests only.
     */
    public String productIds = "";
    /**
     * Each sort state cycles on repeated taps: 1 is descending, 2 ascending, 3 resets. Tapping one
     * column zeroes the other two.
     */
    public int applicationSortState = 0;
    public int dayRateSortState = 0;
    public int passRateSortState = 0;

    /**
     * Value of the "type" extra: "search", "all", "used" or "recom". It picks the header and adds
     * request filters.
     */
    public String listType = "";

    /**
     * Static setter that stores the id string on the given activity and returns it unchanged.
     */
    public static String setProductIds(AllLoanActivityMoneyTreeMoneyTree activity, String productIds) {
        activity.productIds = productIds;
        return productIds;
    }

    @Nullable
    @Override
    public HotPresenterMoneyTree createPresenter() {
        return new HotPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        setStatusBarColor(this, R.color.ColorWhite_moneytree);
        return R.layout.hot_layout_moneytree;
    }

    @Override
    public void setupBinding() {
        super.setupBinding();

        // Search mode shows the input bar instead of the title. The other three modes show the
        // title, with its own text for "used" and "recom".
        listType = getIntent().getStringExtra("type");
        if (listType.equals("search")) {
            binding.searchLayoutMoneytree.setVisibility(View.VISIBLE);
            binding.titleLayoutMoneytree.setVisibility(View.GONE);

        } else if (listType.equals("all")) {
            binding.searchLayoutMoneytree.setVisibility(View.GONE);
            binding.titleLayoutMoneytree.setVisibility(View.VISIBLE);

        } else if (listType.equals("used") || listType.equals("recom")) {
            binding.searchLayoutMoneytree.setVisibility(View.GONE);
            binding.titleLayoutMoneytree.setVisibility(View.VISIBLE);
            if (listType.equals("used")) {
                binding.titleTextMoneytree.setText(R.string.used_moneytree);
            } else {
                binding.titleTextMoneytree.setText(R.string.recommend_moneytree);
            }

        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.productRecyclerMoneytree.setLayoutManager(manager);
        adapter = new HotProductListAdapterMoneyTree(this, this);
        binding.productRecyclerMoneytree.setAdapter(adapter);

        binding.searchEditMoneytree.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void initData() {
        super.initData();

        // Starts from the first page with no sort key.
        pageIndex = 1;
        loadProducts("");
    }

    @Override
    public void initListeners() {
        super.initListeners();

        binding.appClickBtnMoneytree.setOnClickListener(this);
        binding.interestClickBtnMoneytree.setOnClickListener(this);
        binding.passrateClickBtnMoneytree.setOnClickListener(this);
        binding.backLayoutMoneytree.setOnClickListener(this);
        binding.refreshLayoutMoneytree.setOnLoadMoreListener(this);
        binding.refreshLayoutMoneytree.setEnableAutoLoadMore(true);
        binding.refreshLayoutMoneytree.setOnRefreshListener(this);
        binding.idSearchImgMoneytree.setOnClickListener(this);
        binding.idCancelMoneytree.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout_moneytree:
                if (LoginNavigator.isFastClick())
                    return;

                finish();
                break;

            case R.id.interest_click_btn_moneytree:
                if (LoginNavigator.isFastClick())
                    return;

                changeSort(1);

                break;
            case R.id.app_click_btn_moneytree:
                if (LoginNavigator.isFastClick())
                    return;

                changeSort(0);
                break;

            case R.id.passrate_click_btn_moneytree:
                if (LoginNavigator.isFastClick())
                    return;

                changeSort(2);
                break;

            case R.id.id_search_img_moneytree:
                if (LoginNavigator.isFastClick())
                    return;

                // Searching opens a fresh copy of this screen in search mode and finishes this one
                // rather than leaving it below.
                Intent intent_recom = new Intent(AllLoanActivityMoneyTreeMoneyTree.this, AllLoanActivityMoneyTreeMoneyTree.class);
                intent_recom.putExtra("type", "search");
                startActivity(intent_recom);
                finish();
                break;

            case R.id.id_cancel_moneytree:
                finish();
                break;
        }
    }

    @Override
    public void onProductClick(ProductEntityMoneyTree.DataBean product) {
        if (LoginNavigator.isFastClick())
            return;

        // An empty stored token sends the user to login. Type 1 products open a web screen with
        // their apply URL. Other products go through the user check only when their apply state is
        // "1", and the answer arrives in onCheckUserResult.
        if (AppPreferences.getToken(this).equals("")) {
            startActivity(new Intent(AllLoanActivityMoneyTreeMoneyTree.this, LoginActivityMoneyTreeMoneyTree.class));
        } else {
            if (product.getProductType() == 1) {
                Intent intentWeb = new Intent(AllLoanActivityMoneyTreeMoneyTree.this, WebDonwLoadActivityMoneyTree.class);
                intentWeb.putExtra("url", product.getApplyH5Url());
                intentWeb.putExtra("titleMoneytree", "DonwLoad AppMoneyTree");
                intentWeb.putExtra("productId", product.getId());
                startActivity(intentWeb);
            } else {
                if (product.getApplyState().equals("1")) {
                    presenter.checkUser(this, product.getId());
                    presenter.reportProductClick(product.getProductSn());
                }
            }
        }
    }

    @Override
    public void onProductsLoaded(ProductEntityMoneyTree productData) {
        // Both indicators stop before anything else, so a null response does not leave a spinner
        // running.
        if (binding.refreshLayoutMoneytree.isRefreshing()) {
            binding.refreshLayoutMoneytree.finishRefresh();
        }
        if (binding.refreshLayoutMoneytree.isLoading()) {
            binding.refreshLayoutMoneytree.finishLoadMore();
        }
        if (productData == null) {
            // A refused page steps the counter back, so the next load-more asks for it again.
            if (pageIndex > 1) pageIndex--;
            return;
        }

        // A total of zero swaps the list and sort bar for the empty view and turns load-more off.
        if (productData.pc.total == 0) {
            binding.refreshLayoutMoneytree.setEnableLoadMore(false);
            binding.emptyLayoutMoneytree.setVisibility(View.VISIBLE);
            binding.sortLayoutMoneytree.setVisibility(View.GONE);
            binding.productLayoutMoneytree.setVisibility(View.GONE);
        } else {

            // A page shorter than the requested size of 10 is taken as the last one; e.g. 7 items
            // marks no more data even when maxPage is higher.
            if (productData.data.size() < 10) {
                binding.refreshLayoutMoneytree.setNoMoreData(true);
            }
            binding.refreshLayoutMoneytree.setEnableLoadMore(true);
            binding.emptyLayoutMoneytree.setVisibility(View.GONE);
            binding.sortLayoutMoneytree.setVisibility(View.VISIBLE);
            binding.productLayoutMoneytree.setVisibility(View.VISIBLE);
            maxPage = productData.pc.maxPages;
            // Ids are appended for every page received, sorted or not, for use by later unsorted
            // requests.
            for (int i = 0; i < productData.data.size(); i++) {
                String value = productData.data.get(i).id + ",";
                productIds = productIds + value;
            }
            // Page 1 replaces the adapter contents; later pages are appended.
            if (pageIndex == 1) {
                adapter.setProduct(productData);
            } else {
                adapter.appendProducts(productData);
                binding.refreshLayoutMoneytree.finishLoadMore();
            }
        }
    }

    @Override
    public void onCheckUserResult(String code, CheckUserEntityMoneyTree userEntiy, String proIdOrMessage) {
        // Codes other than the two handled here are ignored. For "100200" the third argument is
        // the product id. A true data flag opens the verification list; otherwise a tips dialog
        // shows the server message, and its button reloads through onClickListener.
        switch (code) {
            case "100200":
                if (userEntiy.isData()) {
                    Intent intent = new Intent(AllLoanActivityMoneyTreeMoneyTree.this, VerifyListActivityMoneyTreeMoneyTree.class);
                    intent.putExtra("productId", proIdOrMessage);
                    startActivity(intent);
                } else {
                    TipsDialogMoneyTree tipsDialog = new TipsDialogMoneyTree(this);
                    tipsDialog.setButtonListener(this);
                    tipsDialog.show(userEntiy.getMessage());
                }
                break;

            case "100400":
                // For "100400" the third argument is a message, shown in a dialog without a button
                // listener.
                TipsDialogMoneyTree tipsDialog = new TipsDialogMoneyTree(this);
                tipsDialog.show(proIdOrMessage);
                break;
        }
    }

    @Override
    public void onClickListener() {
        // Runs from the tips dialog button. It reloads the first page under the same sort key and
        // clears the collected ids so they are rebuilt from the new response.
        binding.refreshLayoutMoneytree.setEnableLoadMore(true);
        binding.refreshLayoutMoneytree.setNoMoreData(false);
        pageIndex = 1;
        productIds = "";
        loadProducts(lastScs);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayoutMoneytree) {
        // Pull-to-refresh clears any sort as well as the page position.
        resetFilters();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayoutMoneytree) {
        if (pageIndex < maxPage) {
            pageIndex = pageIndex + 1;
            loadProducts(lastScs);
        } else {
            binding.refreshLayoutMoneytree.setNoMoreData(true);
        }
    }

    public void loadProducts(String scs) {
        // The search box text goes with every request, so sorting and load-more keep the current
        // query.
        requestProducts(scs, binding.searchEditMoneytree.getText().toString());
    }

    public void requestProducts(String scs, String productNameMoneytree) {
        // A sort key different from the last one restarts at page 1 and clears no-more-data.
        // Load-more and the dialog reload pass lastScs back, so they keep the current page
        // counter.
        if (!lastScs.equals(scs)) {
            pageIndex = 1;
            lastScs = scs;
            binding.refreshLayoutMoneytree.setNoMoreData(false);
        }

        Map<String, Object> map = null;
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("p", pageIndex);
        // Page size is sent as the string "10", matching the size check in onProductsLoaded.
        map.put("s", "10");
        map.put("scs", scs);
        map.put("productNameMoneytree", productNameMoneytree);
        map.put("productCategory", "");

        // "used" adds a borrowed flag and "recom" overrides the empty category; "all" and "search"
        // send neither.
        if (listType.equals("used")) {
            map.put("borrowed", 1);
        }

        if (listType.equals("recom")) {
            map.put("productCategory", "Recommend");
        }
        // Collected ids go out only on unsorted requests.
        if (scs.equals("")) {
            map.put("productIds", productIds);
        }
        presenter.loadHotProducts(AllLoanActivityMoneyTreeMoneyTree.this, map);
    }

    public final void changeSort(int type) {
        // Every sort change clears the collected ids and calls adapter.refresh before styling the
        // headers.
        productIds = "";
        adapter.refresh();
        switch (type) {
            case 0:
                binding.appSortTextMoneytree.setTextColor(getResources().getColor(R.color.F66D01_moneytree));
                binding.interestSortTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));
                binding.passrateSortTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));

                binding.interestSortImgMoneytree.setImageResource(R.mipmap._asc_des_normal_moneytree);
                binding.passrateSortImgMoneytree.setImageResource(R.mipmap._asc_des_normal_moneytree);
                dayRateSortState = 0;
                passRateSortState = 0;

                // The first tap moves the state from 0 to 1 and loads descending, and the second
                // loads ascending. The third calls resetFilters, which zeroes the state, so a
                // fourth tap starts again at descending.
                applicationSortState = applicationSortState + 1;
                switch (applicationSortState) {
                    case 1:
                        loadProducts("application_sort(desc)");
                        binding.appSortImgMoneytree.setImageResource(R.mipmap._des_img_moneytree);
                        break;
                    case 2:
                        loadProducts("application_sort(asc)");
                        binding.appSortImgMoneytree.setImageResource(R.mipmap._asc_img_moneytree);
                        break;
                    case 3:
                        resetFilters();
                        break;

                }
                break;
            case 1:
                binding.appSortTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));
                binding.interestSortTextMoneytree.setTextColor(getResources().getColor(R.color.F66D01_moneytree));
                binding.passrateSortTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));

                binding.appSortImgMoneytree.setImageResource(R.mipmap._asc_des_normal_moneytree);
                binding.passrateSortImgMoneytree.setImageResource(R.mipmap._asc_des_normal_moneytree);
                applicationSortState = 0;
                passRateSortState = 0;
                dayRateSortState = dayRateSortState + 1;
                switch (dayRateSortState) {
                    case 1:
                        loadProducts("day_rate(desc)");
                        binding.interestSortImgMoneytree.setImageResource(R.mipmap._des_img_moneytree);
                        break;
                    case 2:
                        loadProducts("day_rate(asc)");
                        binding.interestSortImgMoneytree.setImageResource(R.mipmap._asc_img_moneytree);
                        break;
                    case 3:
                        resetFilters();
                        break;

                }
                break;
            case 2:
                binding.appSortTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));
                binding.interestSortTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));
                binding.passrateSortTextMoneytree.setTextColor(getResources().getColor(R.color.F66D01_moneytree));

                binding.appSortImgMoneytree.setImageResource(R.mipmap._asc_des_normal_moneytree);
                binding.interestSortImgMoneytree.setImageResource(R.mipmap._asc_des_normal_moneytree);
                applicationSortState = 0;
                dayRateSortState = 0;
                passRateSortState = passRateSortState + 1;
                switch (passRateSortState) {
                    case 1:
                        loadProducts("pass_rate_sort(desc)");
                        binding.passrateSortImgMoneytree.setImageResource(R.mipmap._des_img_moneytree);
                        break;
                    case 2:
                        loadProducts("pass_rate_sort(asc)");
                        binding.passrateSortImgMoneytree.setImageResource(R.mipmap._asc_img_moneytree);
                        break;
                    case 3:
                        resetFilters();
                        break;

                }
                break;
            // Type 3 only restores neutral colors and icons; resetFilters uses it and then zeroes
            // the states itself.
            case 3:
                binding.appSortTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));
                binding.interestSortTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));
                binding.passrateSortTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));

                binding.appSortImgMoneytree.setImageResource(R.mipmap._asc_des_normal_moneytree);
                binding.interestSortImgMoneytree.setImageResource(R.mipmap._asc_des_normal_moneytree);
                binding.passrateSortImgMoneytree.setImageResource(R.mipmap._asc_des_normal_moneytree);
                break;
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

    public final void resetFilters() {
        // lastScs is cleared before loading, so requestProducts sees no key change. That is why
        // pageIndex is set to 1 here directly.
        pageIndex = 1;
        lastScs = "";
        productIds = "";
        changeSort(3);
        applicationSortState = 0;
        dayRateSortState = 0;
        passRateSortState = 0;
        binding.refreshLayoutMoneytree.setEnableLoadMore(true);
        binding.refreshLayoutMoneytree.setNoMoreData(false);
        loadProducts(lastScs);
    }
}
