/*
 * Shows the user's outstanding loans in a paged pull-to-refresh list and sends repay taps through
 * a check that opens either an in-app repayment page or a web page. refresh() resets the page to
 * 1, and loadData() sends the paging parameters to the presenter. Each reply arrives in
 * showPendingAndRepay, which replaces or appends rows and records maxPages for onLoadMore. A repay
 * tap stores loanSn, productId and totalMoney before calling repayLoan, and showCheckRepay reads
 * those fields later, so they must be set first. Both initData and onHiddenChanged can trigger
 * refresh; onHiddenChanged does so only while the stored refresh flag is non-empty.
 */
package com.lormelin.moneytree.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.OutstandingListAdapterMoneyTree;
import com.lormelin.moneytree.databinding.OutstandingLayoutMoneytreeBinding;
import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.RepaymentPageActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.WebActivityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseFragmentMoneyTree;
import com.lormelin.moneytree.ui.presenter.OutstandingPresenterMoneyTree;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.LoadingHelper;
import unnamed.AppPreferences;
import unnamed.CommonUtil;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.OutstandingView;

public class OutstandingFragmentMoneyTree extends BaseFragmentMoneyTree<OutstandingPresenterMoneyTree, OutstandingLayoutMoneytreeBinding> implements OutstandingListAdapterMoneyTree.ActionListener, OutstandingView,
        OnLoadMoreListener, OnRefreshListener {

    public OutstandingListAdapterMoneyTree adapter;
    /**
     * page is 1-based. maxPages starts at 0, so onLoadMore will not advance (1 < 0 is false) until
     * a reply has supplied pc.maxPages.
     */
    public int page = 1;
    public int maxPages = 0;
    /**
     * Each intent is built on first use and then reused. Every extra is put again before each
     * start, so earlier values are overwritten.
     */
    public Intent webIntent;
    public Intent repaymentIntent;
    /**
     * Created lazily by loadData and reused. Each call overwrites the same three keys.
     */
    public Map<String, Object> params = null;
    /**
     * The next three fields hold the last repay tap so showCheckRepay can put them on the
     * repayment intent once the check returns.
     */
    public String loanSn;
    public String productId;
    public String totalMoney;

    @Override
    public int getLayoutId() {
        return R.layout.outstanding_layout_moneytree;
    }

    @Override
    public OutstandingPresenterMoneyTree createPresenter() {
        return new OutstandingPresenterMoneyTree(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding scrolls the content back to the top. The refresh below runs on both hide and show
        // whenever the flag is non-empty.
        if (hidden) binding.contentLayout.scrollTo(0, 0);
        if (!TextUtils.isEmpty(AppPreferences.getRefreshFlag(getActivity()))) {
            refresh();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        adapter = new OutstandingListAdapterMoneyTree(getActivity(), this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Load-more starts off. refresh turns it on, and a non-empty reply keeps it on.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    public void initData() {
        super.initData();
        refresh();
    }

    /**
     * Sends the current page; "s" is the page size, and the 10 here matches the short-page check
     * in showPendingAndRepay.
     */
    public void loadData() {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("p", page);
        params.put("s", "10");
        params.put("type", "outstanding");
        presenter.loadOutstandingList(getActivity(), params);
    }

    @Override
    public void onActionWithExtra(String productId, String loanSn, String moneyMoneytree) {
        // When isFastClick reports true, the tap is dropped before any field changes or request is
        // sent.
        if (CommonUtil.isFastClick()) return;
        this.loanSn = loanSn;
        this.productId = productId;
        this.totalMoney = moneyMoneytree;
        presenter.repayLoan(getActivity(), loanSn, moneyMoneytree);
    }

    @Override
    public void onAction(String loanSn, String productId) {
        if (CommonUtil.isFastClick()) return;
        // Setting the flag makes onHiddenChanged reload this list when the fragment's visibility
        // next changes.
        AppPreferences.saveRefreshFlag(getActivity(), "1");
        Intent intent = new Intent(getActivity(), RepayActivityMoneyTreeMoneyTree.class);
        intent.putExtra("loanSn", loanSn);
        intent.putExtra("productId", productId);
        intent.putExtra("backStyle", "backPrevious");
        startActivity(intent);
    }

    @Override
    public void showPendingAndRepay(PendingAndRepayEntityMoneyTree entity) {
        // Both spinners are stopped before any other check, so a null or empty reply still ends
        // the pull or load-more animation.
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
        // A total of 0 hides the content, shows the empty layout and turns load-more off.
        // Otherwise a page with fewer than 10 rows marks the end, e.g. a reply with 7 rows sets
        // no-more-data.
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
        // Page 1 replaces the adapter's rows and later pages append. Because refresh resets page
        // to 1, a pull always rebuilds the list.
        if (page == 1) {
            adapter.setEntity(entity);
        } else {
            adapter.appendData(entity);
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showCheckRepay(CheckRepayEntityMoneyTree result) {
        // An empty data string opens the repayment page with the stored tap details and the
        // "allRepayment" mode. Any other value is trimmed and passed as the url to the web screen.
        if (result.getData().equals("")) {
            if (repaymentIntent == null) {
                repaymentIntent = new Intent(getActivity(), RepaymentPageActivityMoneyTreeMoneyTree.class);
            }
            AppPreferences.saveRefreshFlag(getActivity(), "1");
            repaymentIntent.putExtra("loanSn", loanSn);
            repaymentIntent.putExtra("productId", productId);
            repaymentIntent.putExtra("totalMoney", totalMoney);
            repaymentIntent.putExtra("repayment", "allRepayment");
            startActivity(repaymentIntent);
        } else {
            if (webIntent == null) {
                webIntent = new Intent(getActivity(), WebActivityMoneyTree.class);
            }
            webIntent.putExtra("url", result.getData().trim());
            startActivity(webIntent);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Example: with page 2 and maxPages 3, page 3 is requested; at page 3 the next swipe only
        // sets no-more-data.
        if (page < maxPages) {
            page++;
            loadData();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refresh();
    }

    /**
     * Clears the no-more-data state that an earlier short page set, so load-more works again after
     * a pull.
     */
    public final void refresh() {
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        loadData();
    }

    @Override
    public void showLoading() {
        // Loading display is tied to this fragment through paired register and unregister calls.
        LoadingHelper.register(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.unregister(this);
    }
}
