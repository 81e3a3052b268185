/*
 * Shows a paged, sortable list of recommended products and handles taps on them. Every load goes
 * through loadProducts, which builds a request map from the shared page, scsFilter and productIds
 * fields and passes it to the presenter. onProductsLoaded then fills or extends the adapter and
 * updates the refresh layout and the empty view. The three sort headers cycle their column through
 * descending, ascending and reset via sortBy, which zeroes the other two columns' counters.
 * Pull-to-refresh and the tips dialog's button both restart from page one, and product taps lead
 * to login, a web download screen or the presenter's apply calls.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.RecomProductListAdapterMoneyTree;
import com.lormelin.moneytree.databinding.RecomLayoutMoneytreeBinding;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.TipsDialogMoneyTree;
import com.lormelin.moneytree.ui.presenter.RecomPresenterMoneyTree;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppPreferences;
import unnamed.CommonUtil;
import unnamed.LoadingHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.RecomView;

public class RecomActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<RecomPresenterMoneyTree, RecomLayoutMoneytreeBinding> implements
        RecomView, RecomProductListAdapterMoneyTree.ProductClickListener, OnLoadMoreListener, View.OnClickListener,
        TipsDialogMoneyTree.buttonClickListener, OnRefreshListener {

    /**
     * Created in setupBinding; sortBy clears it, and onProductsLoaded either replaces its content
     * or appends to it.
     */
    public RecomProductListAdapterMoneyTree adapter;
    /**
     * One-based page number sent as "p". onLoadMore raises it, and a new sort expression or a
     * reset sets it back to 1.
     */
    public int page = 1;
    /**
     * Copied from pc.maxPages of the last non-empty response. Starting at 0 means a load-more
     * before any result goes straight to no-more-data, because 1 < 0 is false.
     */
    public int maxPage = 0;
    /**
     * Sort expression of the list now shown, with empty meaning unsorted. loadProducts compares
     * its argument against this to tell a new sort from the next page of the same one.
     */
    public String scsFilter = "";
    /**
     * Comma-terminated ids of products received since the last clear; for example, ids 5 and 9
     * give "5,9,". It is sent only with unsorted requests.
     */
    public String productIds = "";
    /**
     * Each of the three counters counts taps on its column. 1 asks for desc, 2 for asc, and 3 runs
     * resetAndLoad, which puts all three back to 0.
     */
    public int applicationSortState = 0; // 0:normal,1:desc,2:asc,3:reset
    public int dayRateSortState = 0;// 0:normal,1:desc,2:asc,3:reset
    public int passRateSortState = 0;// 0:normal,1:desc,2:asc,3:reset

    @Nullable
    @Override
    public RecomPresenterMoneyTree createPresenter() {
        // The presenter gets this activity as its view, so results return through onProductsLoaded
        // and onCheckUserResult.
        return new RecomPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recom_layout_moneytree;
    }

    @Override
    public void setupBinding() {
        super.setupBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.productRecyclerMoneytree.setLayoutManager(layoutManager);
        // The activity is passed both as context and as the adapter's ProductClickListener, so
        // item taps arrive in onProductClick.
        adapter = new RecomProductListAdapterMoneyTree(this, this);
        binding.productRecyclerMoneytree.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // scsFilter still holds its empty start value here, so loadProducts sees no filter change
        // and uses this page as set.
        page = 1;
        loadProducts("");
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.appClickBtnMoneytree.setOnClickListener(this);
        binding.interestClickBtnMoneytree.setOnClickListener(this);
        binding.passrateClickBtnMoneytree.setOnClickListener(this);
        binding.backLayoutMoneytree.setOnClickListener(this);
        // The refresh layout's load-more and refresh callbacks are registered through the
        // OnLoadMoreListener and OnRefreshListener interfaces. They are handled by onLoadMore and
        // onRefresh in this class.
        binding.refreshLayoutMoneytree.setOnLoadMoreListener(this);
        // With auto load-more on, reaching the list bottom fires onLoadMore without an extra pull
        // gesture.
        binding.refreshLayoutMoneytree.setEnableAutoLoadMore(true);
        binding.refreshLayoutMoneytree.setOnRefreshListener(this);
    }

    @Override
    public void onProductClick(ProductEntityMoneyTree.DataBean dataBean) {
        // Repeated taps inside the fast-click window are dropped before any screen is opened.
        if (CommonUtil.isFastClick()) {
            return;
        }

        // An empty saved token sends the user to login instead of any product flow.
        if (AppPreferences.getToken(this).equals("")) {
            startActivity(new Intent(this, LoginActivityMoneyTreeMoneyTree.class));
        } else {
            // Type 1 products open the download web screen with their apply URL and id. Other
            // types act only when applyState is "1", calling apply and then reapply with the
            // product's serial number.
            if (dataBean.getProductType() == 1) {
                Intent intent = new Intent(this, WebDonwLoadActivityMoneyTree.class);
                intent.putExtra("url", dataBean.getApplyH5Url());
                intent.putExtra("titleMoneytree", "DonwLoad AppMoneyTree");
                intent.putExtra("productId", dataBean.getId());
                startActivity(intent);
            } else {
                if (dataBean.getApplyState().equals("1")) {
                    presenter.applyProduct(this, dataBean.getId());
                    presenter.reapplyProduct(dataBean.getProductSn());
                }
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Example: with maxPage 3 and page 3, no request is made and the footer shows
        // no-more-data.
        if (page < maxPage) {
            page++;
            loadProducts(scsFilter);
        } else {
            binding.refreshLayoutMoneytree.setNoMoreData(true);
        }
    }

    public void loadProducts(String scs) {
        // A changed expression restarts at page 1 and clears the no-more-data flag. The same
        // expression keeps the page, which is how onLoadMore moves on through one sort.
        if (!scsFilter.equals(scs)) {
            page = 1;
            scsFilter = scs;
            binding.refreshLayoutMoneytree.setNoMoreData(false);
        }
        Map<String, Object> params = null;
        if (params == null) {
            params = new HashMap<>();
        }

        // The size is fixed at "10", which the fewer-than-10 check in onProductsLoaded relies on
        // to spot the last page.
        params.put("p", page);
        params.put("s", "10");
        params.put("scs", scs);
        params.put("productNameMoneytree", "");
        params.put("borrowed", "1");
        // Only unsorted requests carry the accumulated productIds; sorted ones omit that key.
        if (scs.equals("")) {
            params.put("productIds", productIds);
        }
        presenter.loadRecommendations(this, params);
    }

    @Override
    public void onProductsLoaded(ProductEntityMoneyTree productData) {

        // Both spinners are stopped first, so they end even when the result is null or empty.
        if (binding.refreshLayoutMoneytree.isRefreshing()) {
            binding.refreshLayoutMoneytree.finishRefresh();
        }
        if (binding.refreshLayoutMoneytree.isLoading()) {
            binding.refreshLayoutMoneytree.finishLoadMore();
        }

        if (productData == null) {
            // A refused page steps the counter back, so the next load-more asks for it again.
            if (page > 1) page--;
            return;
        }
        // A total of 0 hides the list and sort bar, shows the empty layout, and turns load-more
        // off until a later reset or dialog button turns it back on.
        if (productData.pc.total == 0) {
            binding.refreshLayoutMoneytree.setEnableLoadMore(false);
            binding.emptyLayoutMoneytree.setVisibility(View.VISIBLE);
            binding.productLayoutMoneytree.setVisibility(View.GONE);
            binding.sortBarMoneytree.setVisibility(View.GONE);
        } else {
            // A short page marks the end; for example, 7 items sets no-more-data even if
            // pc.maxPages is larger.
            if (productData.data.size() < 10) {
                binding.refreshLayoutMoneytree.setNoMoreData(true);
            }
            binding.refreshLayoutMoneytree.setEnableLoadMore(true);
            binding.emptyLayoutMoneytree.setVisibility(View.GONE);
            binding.productLayoutMoneytree.setVisibility(View.VISIBLE);
            binding.sortBarMoneytree.setVisibility(View.VISIBLE);
            maxPage = productData.pc.maxPages;
            // Every received id is appended, so productIds grows across pages until a sort or
            // reset clears it.
            for (int i = 0; i < productData.data.size(); i++) {
                String eachProduct = productData.data.get(i).id + ",";
                productIds += eachProduct;
            }
            // Page 1 replaces the adapter content, which covers a first load, a new sort and a
            // reset. Later pages are appended to it.
            if (page == 1) {
                adapter.setProductEntity(productData);
            } else {
                adapter.appendProducts(productData);
                binding.refreshLayoutMoneytree.finishLoadMore();
            }
        }
    }

    @Override
    public void onCheckUserResult(String code, CheckUserEntityMoneyTree userEntiy, String proIdOrMessage) {
        // "100200" with data true opens the verify list, using the third argument as the product
        // id. With data false, a dialog shows the entity message, and its button calls
        // onClickListener here. "100400" shows the third argument as the message with no listener.
        // Any other code does nothing.
        switch (code) {
            case "100200":
                if (userEntiy.isData()) {
                    Intent intent = new Intent(this, VerifyListActivityMoneyTreeMoneyTree.class);
                    intent.putExtra("productId", proIdOrMessage);
                    startActivity(intent);
                } else {
                    TipsDialogMoneyTree dialog = new TipsDialogMoneyTree(this);
                    dialog.setButtonListener(this);
                    dialog.show(userEntiy.getMessage());
                }
                break;
            case "100400":
                TipsDialogMoneyTree dialog = new TipsDialogMoneyTree(this);
                dialog.show(proIdOrMessage);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Each button is first checked with isFastClick. The sort buttons pass their column index
        // 0, 1 or 2 to sortBy.
        switch (view.getId()) {
            case R.id.back_layout_moneytree:
                if (CommonUtil.isFastClick()) {
                    return;
                }
                finish();
                break;
            case R.id.app_click_btn_moneytree:
                if (CommonUtil.isFastClick()) {
                    return;
                }
                sortBy(0);
                break;
            case R.id.interest_click_btn_moneytree:
                if (CommonUtil.isFastClick()) {
                    return;
                }
                sortBy(1);
                break;
            case R.id.passrate_click_btn_moneytree:
                if (CommonUtil.isFastClick()) {
                    return;
                }
                sortBy(2);
                break;
        }
    }

    /*
     * 0 : application_sort
     * 1 : day_rate
     * 2 : pass_rate_sort
     * 3 : sort_reset
     * */
    public final void sortBy(int sortNum) {
        // Every sort action clears the id list and the adapter before its new request, so page 1
        // of the new order never mixes with old rows.
        productIds = "";
        adapter.refresh();
        switch (sortNum) {
            case 0:
                binding.appSortTextMoneytree.setTextColor(getResources().getColor(R.color.F66D01_moneytree));
                binding.interestSortTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));
                binding.passrateSortTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));
                binding.interestSortImgMoneytree.setImageResource(R.mipmap._asc_des_normal_moneytree);
                binding.passrateSortImgMoneytree.setImageResource(R.mipmap._asc_des_normal_moneytree);
                dayRateSortState = 0;
                passRateSortState = 0;
                applicationSortState += 1;
                // Example: the first tap on this column gives state 1 and desc; the second gives 2
                // and asc; the third gives 3 and runs resetAndLoad. Tapping another column zeroes
                // this counter, so coming back starts at desc again.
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
                        resetAndLoad();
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
                dayRateSortState += 1;
                // Same cycle as the application column, applied to the day rate column.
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
                        resetAndLoad();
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
                passRateSortState += 1;
                // Same cycle as the other two columns, applied to the pass rate column.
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
                        resetAndLoad();
                        break;
                }
                break;
            // Only resets header colors and icons. It changes no counter and loads nothing;
            // resetAndLoad does those.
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
    public void onClickListener() {
        // The tips dialog's button reloads from page 1 with the current sort, re-enabling
        // load-more that an empty result may have turned off.
        binding.refreshLayoutMoneytree.setEnableLoadMore(true);
        binding.refreshLayoutMoneytree.setNoMoreData(false);
        page = 1;
        productIds = "";
        loadProducts(scsFilter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A pull-to-refresh drops any active sort and starts over unsorted.
        resetAndLoad();
    }

    public final void resetAndLoad() {
        page = 1;
        scsFilter = "";
        productIds = "";
        // sortBy(3) clears the adapter and restores the header look. The counters are zeroed after
        // it because sortBy's case-3 branches call this method while a counter still holds 3.
        sortBy(3);
        applicationSortState = 0;
        dayRateSortState = 0;
        passRateSortState = 0;
        binding.refreshLayoutMoneytree.setEnableLoadMore(true);
        binding.refreshLayoutMoneytree.setNoMoreData(false);
        // scsFilter is already empty here, so loadProducts does no reset of its own; page and the
        // no-more-data flag were set above.
        loadProducts(scsFilter);
    }

    @Override
    public void showLoading() {
        // Shows and hides the shared loading indicator for this activity through LoadingHelper.
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}
