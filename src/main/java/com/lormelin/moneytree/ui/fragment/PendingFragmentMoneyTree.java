/*
 * Shows pending loans in a paged pull-to-refresh list on a screen that extends
 * BaseActivityMoneyTree and passes itself wherever a Context is needed. setupBinding builds the
 * list and starts the first refresh, and initListeners wires the refresh, load-more and action
 * handlers. loadData requests "pending" pages; showPendingRepay replaces or appends rows and
 * stores maxPages, which onLoadMore checks before advancing. A status tap opens the repay screen,
 * and a repay tap asks the presenter for the product. showCheckUser turns a result code into
 * navigation to the verify list or a tips dialog.
 */
package com.lormelin.moneytree.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.PendingListAdapterMoneyTree;
import com.lormelin.moneytree.databinding.FragmentPendingNewMoneytreeBinding;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.VerifyListActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.TipsDialogMoneyTree;
import com.lormelin.moneytree.ui.presenter.PendingPagePresenterMoneyTree;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.LoadingHelper;
import unnamed.PendingBackClickListener;
import unnamed.PendingActionClickListener;
import unnamed.CommonUtil;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PendingView;

public class PendingFragmentMoneyTree extends BaseActivityMoneyTree<PendingPagePresenterMoneyTree, FragmentPendingNewMoneytreeBinding> implements PendingView,
        OnLoadMoreListener, PendingListAdapterMoneyTree.StatusListener, OnRefreshListener, TipsDialogMoneyTree.buttonClickListener {

    /**
     * page is 1-based, and maxPages is 0 until a reply arrives, so onLoadMore cannot advance
     * before the first page.
     */
    public int page = 1;
    public int maxPages = 0;
    public PendingListAdapterMoneyTree adapter;
    /**
     * Built on the first loadData and reused, and each call rewrites the three keys.
     */
    public Map<String, Object> params = null;

    // Gives the page's click listeners access to the binding.
    public static ViewDataBinding bindingOf(PendingFragmentMoneyTree page) {
        return page.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pending_new_moneytree;
    }

    @Override
    public PendingPagePresenterMoneyTree createPresenter() {
        return new PendingPagePresenterMoneyTree(this);
    }

    /**
     * The first refresh runs here once the binding exists, as loadData and showPendingRepay read
     * binding.refreshLayout.
     */
    @Override
    public void setupBinding() {
        super.setupBinding();
        // The page is passed both as the Context and as the status listener.
        adapter = new PendingListAdapterMoneyTree(this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Load-more starts off. The refresh call below turns it on before the first request.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        // The back handler is constructed with this page.
        binding.backView.setOnClickListener(new PendingBackClickListener(this));
        refresh();
    }

    @Override
    public void initData() {
        // Only defers to the base and starts no load, unlike the two list fragments.
        super.initData();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // The action handler also receives this page as its constructor argument.
        binding.actionView.setOnClickListener(new PendingActionClickListener(this));
    }

    /**
     * Uses the type "pending", with the same page size of 10 that showPendingRepay uses to find a short
     * final page.
     */
    public void loadData() {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("p", page);
        params.put("s", "10");
        params.put("type", "pending");
        presenter.loadPendingList(this, params);
    }

    @Override
    public void showPendingRepay(PendingAndRepayEntityMoneyTree entity) {
        // Spinners are stopped before the null check so that a failed reply still ends the
        // animation.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        if (entity == null) {
            // A refused page steps the counter back, so the next load-more asks for it again.
            if (page > 1) page--;
            return;
        }
        // A zero total shows the empty layout and disables load-more. A non-empty page with fewer
        // than 10 rows, e.g. 9 rows, sets no-more-data.
        if (entity.pc.total == 0) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.contentLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            if (entity.data.size() < 10) {
                binding.refreshLayout.setNoMoreData(true);
            }
            binding.refreshLayout.setEnableLoadMore(true);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        }
        this.maxPages = entity.pc.maxPages;
        // Page 1 replaces the adapter content and later pages append to it.
        if (page == 1) {
            adapter.setEntity(entity);
        } else {
            adapter.appendData(entity);
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showCheckUser(String code, CheckUserEntityMoneyTree entity, String proIdOrMessage) {
        // Unlisted codes fall through with no effect. For "100200" the third argument is a product
        // id, and for "100400" it is the text shown in the dialog.
        switch (code) {
            case "100200":
                // A true isData opens the verify list. Otherwise the dialog's button calls
                // onClickListener, which reloads from page 1.
                if (entity.isData()) {
                    Intent intent = new Intent(this, VerifyListActivityMoneyTreeMoneyTree.class);
                    intent.putExtra("productId", proIdOrMessage);
                    startActivity(intent);
                } else {
                    TipsDialogMoneyTree dialog = new TipsDialogMoneyTree(this);
                    dialog.setButtonListener(this);
                    dialog.show(entity.getMessage());
                }
                break;
            case "100400":
                // No button listener is set, so this dialog's button does not reload the list.
                TipsDialogMoneyTree dialog = new TipsDialogMoneyTree(this);
                dialog.show(proIdOrMessage);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Example: with page 2 and maxPages 2, no request is sent and no-more-data is set.
        if (page < maxPages) {
            page++;
            loadData();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onStatusClick(String loanSn, String productId) {
        // A tap for which isFastClick reports true is dropped before any screen starts.
        if (CommonUtil.isFastClick()) return;
        Intent intent = new Intent(this, RepayActivityMoneyTreeMoneyTree.class);
        intent.putExtra("loanSn", loanSn);
        intent.putExtra("productId", productId);
        intent.putExtra("backStyle", "backPrevious");
        startActivity(intent);
    }

    @Override
    public void onRepayClick(String productId) {
        // Only the product id is sent, with this page as the Context.
        presenter.fetchPendingProduct(this, productId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refresh();
    }

    public final void refresh() {
        // Resets paging and clears no-more-data so that load-more can run again after a short
        // final page.
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        loadData();
    }

    @Override
    public void onClickListener() {
        // Called by the "100200" tips dialog's button and reloads the list from the start.
        refresh();
    }

    @Override
    public void showLoading() {
        LoadingHelper.register(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.unregister(this);
    }
}
