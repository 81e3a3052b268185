/*
 * Lists products matching a search name page by page, and routes a tapped product to login, a web
 * download page or an application check. searchProducts builds the query from the current
 * pageIndex with a fixed page size of 10. showProducts replaces the list on page 1 and appends on
 * later pages, and onLoadMore moves pageIndex forward until maxPages. handleCheckUserResult reacts
 * to codes 100200 and 100400 by opening the verification list or a tips dialog, whose button
 * restarts an unfiltered search.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.HomeProductListAdapterMoneyTree;
import com.lormelin.moneytree.databinding.SearchLayoutMoneytreeBinding;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.TipsDialogMoneyTree;
import com.lormelin.moneytree.ui.presenter.SearchPagePresenterMoneyTree;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppPreferences;
import unnamed.CommonUtil;
import unnamed.LoadingHelper;
import unnamed.SearchTextWatcher;
import unnamed.SearchPageView;

public class SearchActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<SearchPagePresenterMoneyTree, SearchLayoutMoneytreeBinding> implements SearchPageView, View.OnClickListener, HomeProductListAdapterMoneyTree.ProductClickListener, OnLoadMoreListener, TipsDialogMoneyTree.buttonClickListener {
    public HomeProductListAdapterMoneyTree productAdapter;
    /**
     * Name searched last; a different name resets paging to page 1.
     */
    public String productName = "";
    /**
     * Page requested next, counted from 1; maxPages comes from pc.maxPages of the last non-empty
     * response.
     */
    public int pageIndex = 1;
    public int maxPages = 0;
    /**
     * Comma-ended ids of every product loaded since the last reset; for example, ids 4 then 7 give
     * "4,7,".
     */
    public String productIds = "";

    @Override
    public int getLayoutId() {
        return R.layout.search_layout_moneytree;
    }

    @Override
    @Nullable
    public SearchPagePresenterMoneyTree createPresenter() {
        return new SearchPagePresenterMoneyTree(this);
    }

    @Override
    public void setupBinding() {
        super.setupBinding();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.productRecyclerView.setLayoutManager(mLayoutManager);
        this.productAdapter = new HomeProductListAdapterMoneyTree(this, this);
        this.binding.productRecyclerView.setAdapter(this.productAdapter);
        // Load-more starts off here and is turned on in initData before the first search.
        this.binding.refreshLayout.setEnableLoadMore(false);
        this.binding.refreshLayout.setEnableRefresh(true);
        this.binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public void initData() {
        super.initData();
        this.pageIndex = 1;
        this.productIds = "";
        this.binding.refreshLayout.setEnableLoadMore(true);
        this.binding.refreshLayout.setNoMoreData(false);
        // An empty name fetches the unfiltered first page.
        searchProducts("");
    }

    @Override
    public void initListeners() {
        super.initListeners();
        this.binding.backBtnMoneytree.setOnClickListener(this);
        this.binding.refreshLayout.setOnLoadMoreListener(this);
        this.binding.refreshLayout.setEnableAutoLoadMore(true);
        this.binding.searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    public void searchProducts(String productName) {
        // Only a changed name resets to page 1 and allows load-more again. A call with the same
        // name keeps pageIndex, which is how onLoadMore fetches the next page.
        if (!this.productName.equals(productName)) {
            this.pageIndex = 1;
            this.productName = productName;
            this.binding.refreshLayout.setNoMoreData(false);
        }
        Map<String, Object> map = null;
        if (0 == 0) {
            map = new HashMap<>();
        }
        // Query: p is the page, s is the page size of 10, productNameMoneytree is the name, and
        // scs and productCategory are empty.
        map.put("p", Integer.valueOf(this.pageIndex));
        map.put("s", "10");
        map.put("scs", "");
        map.put("productNameMoneytree", productName);
        map.put("productCategory", "");
        this.presenter.searchProducts(this, map);
    }

    @Override
    public void showProducts(ProductEntityMoneyTree productEntity) {
        // A total of 0 hides the list and shows the empty view instead.
        if (productEntity.pc.total == 0) {
            this.binding.emptyLayout.setVisibility(View.VISIBLE);
            this.binding.productRecyclerView.setVisibility(View.GONE);
        } else {
            // Fewer than 10 items, the page size sent as s in searchProducts, marks this page as
            // the last one.
            if (productEntity.data.size() < 10) {
                this.binding.refreshLayout.setNoMoreData(true);
            }
            this.binding.emptyLayout.setVisibility(View.GONE);
            this.binding.productRecyclerView.setVisibility(View.VISIBLE);
            this.maxPages = productEntity.pc.maxPages;
            for (int k = 0; k < productEntity.data.size(); k++) {
                // Each loaded id is added to productIds followed by a comma.
                this.productIds += productEntity.data.get(k).id + ",";
            }
            // Page 1 replaces the adapter contents; later pages append and end the load-more
            // state.
            if (this.pageIndex == 1) {
                this.productAdapter.setProduct(productEntity);
            } else {
                this.productAdapter.appendProducts(productEntity);
                this.binding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void handleCheckUserResult(String code, CheckUserEntityMoneyTree mCheckUserEntiy, String proIdOrMessage) {
        char c;
        // String switch on code: 0 = "100200", 1 = "100400", otherwise nothing
        int hashCode = code.hashCode();
        // Any code other than these two leaves c at 65535, and the method returns without doing
        // anything.
        if (hashCode == 1448636961) {
            if (code.equals("100200")) {
                c = 0;
            } else {
                c = 65535;
            }
        } else if (hashCode != 1448638883) {
            c = 65535;
        } else {
            if (code.equals("100400")) {
                c = 1;
            } else {
                c = 65535;
            }
        }
        if (c != 0) {
            if (c != 1) {
                return;
            }
            // 100400: the third argument is a message, shown in a tips dialog that has no button
            // listener.
            TipsDialogMoneyTree tipsDialog = new TipsDialogMoneyTree(this);
            tipsDialog.show(proIdOrMessage);
            return;
        }
        // 100200: when isData is true, the third argument is a product id passed to the
        // verification list; otherwise the entity's message is shown and the dialog button calls
        // onClickListener.
        if (mCheckUserEntiy.isData()) {
            Intent intent = new Intent(this, VerifyListActivityMoneyTreeMoneyTree.class);
            intent.putExtra("productId", proIdOrMessage);
            startActivity(intent);
        } else {
            TipsDialogMoneyTree tipsDialog = new TipsDialogMoneyTree(this);
            tipsDialog.setButtonListener(this);
            tipsDialog.show(mCheckUserEntiy.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn_moneytree && !CommonUtil.isFastClick()) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Turns off the close animation for every finish, including the one from the back button.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onProductClick(ProductEntityMoneyTree.DataBean proData) {
        if (CommonUtil.isFastClick()) {
            return;
        }
        // An empty token sends the user to login. Product type 1 opens its apply URL in the
        // download web screen. Otherwise only applyState "1" makes the two presenter calls, and
        // any other state does nothing.
        if (AppPreferences.getToken(this).equals("")) {
            startActivity(new Intent(this, LoginActivityMoneyTreeMoneyTree.class));
        } else if (proData.getProductType() == 1) {
            Intent intentWeb = new Intent(this, WebDonwLoadActivityMoneyTree.class);
            intentWeb.putExtra("url", proData.getApplyH5Url());
            intentWeb.putExtra("titleMoneytree", "DonwLoad AppMoneyTree");
            intentWeb.putExtra("productId", proData.getId());
            startActivity(intentWeb);
        } else if (proData.getApplyState().equals("1")) {
            this.presenter.applySearchedProduct(this, proData.getId());
            this.presenter.applyForProduct(proData.getProductSn());
        }
    }

    // Loads the next page until the last page is reached
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // For example, pageIndex 2 with maxPages 3 requests page 3; at page 3 of 3 no request is
        // made and no-more-data is set.
        int i = this.pageIndex;
        if (i < this.maxPages) {
            this.pageIndex = i + 1;
            searchProducts(this.productName);
            return;
        }
        this.binding.refreshLayout.setNoMoreData(true);
    }

    @Override
    public void onClickListener() {
        // The tips dialog button resets paging and productIds and reloads the unfiltered first
        // page, the same way initData does.
        this.binding.refreshLayout.setEnableLoadMore(true);
        this.binding.refreshLayout.setNoMoreData(false);
        this.pageIndex = 1;
        this.productIds = "";
        searchProducts("");
    }
}
