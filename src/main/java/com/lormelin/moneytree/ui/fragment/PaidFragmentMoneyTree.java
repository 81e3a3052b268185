/*
 * Shows the user's paid loans in a paged pull-to-refresh list with pay and reapply actions from
 * the adapter. refresh() resets the page to 1 and loadData() sends "paid" paging parameters to the
 * presenter. Each reply lands in showPendingRepay, which replaces or appends rows and stores
 * maxPages for onLoadMore. showCheckUser reacts to a result code by opening the verify list or
 * showing a tips dialog. When this fragment is the dialog's button listener, a button press comes
 * back through onClickListener and reloads the list.
 */
package com.lormelin.moneytree.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.PaidListAdapterMoneyTree;
import com.lormelin.moneytree.databinding.PaidLayoutMoneytreeBinding;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.VerifyListActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.base.BaseFragmentMoneyTree;
import com.lormelin.moneytree.ui.myview.TipsDialogMoneyTree;
import com.lormelin.moneytree.ui.presenter.PaidPresenterMoneyTree;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.LoadingHelper;
import unnamed.AppPreferences;
import unnamed.CommonUtil;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PaidView;

public class PaidFragmentMoneyTree extends BaseFragmentMoneyTree<PaidPresenterMoneyTree, PaidLayoutMoneytreeBinding> implements PaidView,
        PaidListAdapterMoneyTree.PayListener, OnLoadMoreListener, OnRefreshListener, PaidListAdapterMoneyTree.ReapplyListener,
        TipsDialogMoneyTree.buttonClickListener {

    /**
     * 1-based page. maxPages is 0 until the first reply, so load-more cannot advance before then.
     */
    public int page = 1;
    public int maxPages = 0;
    public PaidListAdapterMoneyTree adapter;
    public Map<String, Object> params = null;

    @Override
    public int getLayoutId() {
        return R.layout.paid_layout_moneytree;
    }

    @Override
    public PaidPresenterMoneyTree createPresenter() {
        return new PaidPresenterMoneyTree(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Scrolls back to the top on hide. The reload below depends only on the stored flag, not
        // on hidden.
        if (hidden) binding.contentLayout.scrollTo(0, 0);
        if (!TextUtils.isEmpty(AppPreferences.getRefreshFlag(getActivity()))) {
            refresh();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The fragment is passed twice: once as the pay listener and once as the reapply listener.
        adapter = new PaidListAdapterMoneyTree(getActivity(), this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Load-more stays off until refresh or a non-empty reply enables it.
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
     * Page size "10" must stay in step with the "< 10" last-page test in showPendingRepay.
     */
    public void loadData() {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("p", page);
        params.put("s", "10");
        params.put("type", "paid");
        presenter.loadPaidList(getActivity(), params);
    }

    @Override
    public void showPendingRepay(PendingAndRepayEntityMoneyTree entity) {
        // Spinners are stopped first so that a null reply still ends the pull or load-more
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
        // An empty total switches to the empty layout and disables load-more. A non-empty page
        // shorter than 10 rows, for example 4 rows, sets no-more-data.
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
        // maxPages is taken from every reply, so the limit can change as the list grows or
        // shrinks.
        this.maxPages = entity.pc.maxPages;
        if (page == 1) {
            adapter.setEntity(entity);
        } else {
            adapter.appendData(entity);
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showCheckUser(String code, CheckUserEntityMoneyTree entity, String proIdOrMessage) {
        // Only "100200" and "100400" are handled, and any other code does nothing. The third
        // argument is read as a product id for "100200" and as the text to show for "100400".
        switch (code) {
            case "100200":
                // A true isData opens the verify list for the product. Otherwise the entity's
                // message is shown in a dialog whose button refreshes this list.
                if (entity.isData()) {
                    Intent intent = new Intent(getActivity(), VerifyListActivityMoneyTreeMoneyTree.class);
                    intent.putExtra("productId", proIdOrMessage);
                    startActivity(intent);
                } else {
                    TipsDialogMoneyTree dialog = new TipsDialogMoneyTree(getActivity());
                    dialog.setButtonListener(this);
                    dialog.show(entity.getMessage());
                }
                break;
            case "100400":
                // This dialog gets no button listener, so closing it does not reload the list.
                TipsDialogMoneyTree dialog = new TipsDialogMoneyTree(getActivity());
                dialog.show(proIdOrMessage);
                break;
        }
    }

    @Override
    public void onPay(String loanSn, String productId) {
        // A tap for which isFastClick reports true is ignored, so the repay screen is not started
        // twice.
        if (CommonUtil.isFastClick()) return;
        Intent intent = new Intent(getActivity(), RepayActivityMoneyTreeMoneyTree.class);
        intent.putExtra("loanSn", loanSn);
        intent.putExtra("productId", productId);
        intent.putExtra("backStyle", "backPrevious");
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Example: with page 1 and maxPages 1, nothing is fetched and no-more-data is set.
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
     * Page 1 makes showPendingRepay replace the rows instead of appending them.
     */
    public final void refresh() {
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        loadData();
    }

    @Override
    public void onReapply(String productId, String productSn) {
        // Sends two separate requests: a reapply keyed by product id and a note keyed by product
        // sn.
        presenter.reapplyProduct(getActivity(), productId);
        presenter.sendReapplyNote(productSn);
    }

    @Override
    public void onClickListener() {
        // Reached from the "100200" tips dialog's button, and reloads from page 1.
        refresh();
    }

    @Override
    public void showLoading() {
        // Shows and hides loading through paired register and unregister calls on this fragment.
        LoadingHelper.register(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.unregister(this);
    }
}
