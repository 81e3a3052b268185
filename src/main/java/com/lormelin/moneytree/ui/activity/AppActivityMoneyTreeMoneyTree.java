/*
 * Shows a paged list of the user's loan applications, with a loan-state filter panel and actions
 * on each item. reload, pull-to-refresh, load-more, the retry callback and a filter pick all end
 * in loadPage, which sends the shared params map (page, fixed size 10, optional loanState) through
 * the presenter. The AppView callbacks receive the results: showPendingAndRepay replaces the list
 * on page 1 and appends on later pages, and showAllApplications fills the filter grid. Item
 * actions store the product and loan identifiers in fields, so later callbacks such as
 * showCheckRepay can build their intents from them.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.AppListAdapterMoneyTree;
import com.lormelin.moneytree.adapter.LabelCheckAdapterMoneyTree;
import com.lormelin.moneytree.databinding.AppLayoutMoneytreeBinding;
import com.lormelin.moneytree.entity.AllApplicationEntityMoneyTree;
import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.TipsDialogMoneyTree;
import com.lormelin.moneytree.ui.presenter.AppPresenterMoneyTree;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppPreferences;
import unnamed.AppView;
import unnamed.CommonUtil;
import unnamed.LoadingHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AppActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<AppPresenterMoneyTree, AppLayoutMoneytreeBinding> implements AppView ,
        View.OnClickListener, AppListAdapterMoneyTree.AppListAdapterListener, OnLoadMoreListener,
        LabelCheckAdapterMoneyTree.LabelClickListener, View.OnTouchListener, OnRefreshListener, TipsDialogMoneyTree.buttonClickListener {

    /**
     * Adapter for the loan list; showPendingAndRepay either replaces or appends its data depending
     * on page.
     */
    public AppListAdapterMoneyTree listAdapter = null;
    /**
     * Page number, starting at 1, sent as "p"; it is reset to 1 by reload and by a filter pick.
     */
    public int page = 1;
    public LabelCheckAdapterMoneyTree labelAdapter;
    public String productId,loanSn,btnState,totalMoney;
    public String loanState = null;
    /**
     * Last page count reported by the server; onLoadMore compares page against it.
     */
    public int maxPages = 0;
    /**
     * Request map kept across calls, so a loanState put once stays in every later request until a
     * new filter overwrites it.
     */
    public Map<String, Object> params = null;


    @Override
    public AppPresenterMoneyTree createPresenter() {
        return new AppPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        // The status bar colour is set here as a side effect each time the layout id is requested.
        setStatusBarColor(this, R.color.ColorWhite_moneytree);
        return R.layout.app_layout_moneytree;
    }

    @Override
    public void setupBinding() {
        super.setupBinding();
        listAdapter = new AppListAdapterMoneyTree(this, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.appRecycler.setLayoutManager(manager);
        binding.appRecycler.setAdapter(listAdapter);

        //label
        labelAdapter = new LabelCheckAdapterMoneyTree(this, this);
        LinearLayoutManager gManager = new LinearLayoutManager(this);
        gManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.labelRecycler.setLayoutManager(gManager);
        binding.labelRecycler.setAdapter(labelAdapter);

        // Load-more starts disabled and is only switched on once showPendingAndRepay sees a
        // non-zero total.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public void initData() {
        super.initData();
        reload();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.backBtnMoneytree.setOnClickListener(this);
        binding.checkStateMoneytree.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // With auto load-more off, the next page is fetched only when the user drags past the
        // bottom, not as the end scrolls into view.
        binding.refreshLayout.setEnableAutoLoadMore(false);

        //label
        binding.labelOverlay.setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn_moneytree:
                // isFastClick drops repeated taps so the activity is not finished twice.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                finish();
                break;
            //检测状态
            case R.id.check_state_moneytree:
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // The state button only toggles the filter overlay; loading happens when a label
                // is picked.
                if (binding.labelOverlay.getVisibility() == View.VISIBLE) {
                    binding.labelOverlay.setVisibility(View.GONE);
                } else {
                    binding.labelOverlay.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    //加载分页
    public void loadPage() {
        // Each call overwrites "p" with the current page; page size is fixed at 10 and matches the
        // size check in showPendingAndRepay.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("p", page);
        params.put("s", "10");
        if (loanState != null) {
            params.put("loanState", loanState);
        }
        presenter.submitParams(this, params);
    }

    //加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with maxPages 3 and page 2, page becomes 3 and loads; at page 3 the layout is
        // marked as having no more data instead.
        if (page < maxPages) {
            page++;
            loadPage();
        } else {
            binding.refreshLayout.setNoMoreData(true);//无更多数据
        }
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reload();
    }

    //Reload 数据
    @Override
    public void onClickListener() {
        reload();
    }

    /**
     * Starts again from page 1 with the current filter and also asks the presenter for the loan
     * states that feed the filter grid.
     */
    public final void reload() {
        page = 1;
        loadPage();
        presenter.loadLoanState(this);
    }

    //加载load数据
    @Override
    public void showPendingAndRepay(PendingAndRepayEntityMoneyTree pendingAndRepayEntity) {
        // Both refresh and load-more indicators are stopped first, so they end even when the
        // response is null.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        if (pendingAndRepayEntity == null) {
            // A refused page steps the counter back, so the next load-more asks for it again.
            if (page > 1) page--;
            return;
        }
        // A zero total hides the list and shows the empty layout, and load-more stays off.
        if (pendingAndRepayEntity.pc.total == 0) {          //判断Total
            binding.refreshLayout.setEnableLoadMore(false);
            binding.appRecycler.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            // A page shorter than the fixed size of 10 is taken as the last one, e.g. 7 rows stops
            // further load-more.
            if (pendingAndRepayEntity.data.size() < 10) {
                binding.refreshLayout.setNoMoreData(true);//无更多数据
            }
            binding.refreshLayout.setEnableLoadMore(true);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.appRecycler.setVisibility(View.VISIBLE);
            maxPages = pendingAndRepayEntity.pc.maxPages;
            // Page 1 replaces the adapter data, so a refresh or new filter drops earlier rows;
            // later pages append.
            if (page == 1) {
                binding.refreshLayout.setEnableLoadMore(true);
                listAdapter.setEntity(pendingAndRepayEntity);
            } else {
                listAdapter.appendEntity(pendingAndRepayEntity);
                binding.refreshLayout.finishLoadMore();
            }
        }
    }


    //加载LabelData
    @Override
    public void showAllApplications(AllApplicationEntityMoneyTree applicationEntity) {
        // An empty state list hides the filter container; otherwise the states are grouped three
        // per row.
        if (applicationEntity.data.loanState.size() == 0) {
            binding.labelContainer.setVisibility(View.GONE);
        } else {
            binding.labelContainer.setVisibility(View.VISIBLE);
            labelAdapter.setGroups(groupLoanStates(applicationEntity.data.loanState,3));
        }
    }

    //Label点击事件
    @Override
    public void onLabelClick(String name, String value) {
        // Picking a label also closes the overlay that the state button opened.
        if (binding.labelOverlay.getVisibility() == View.VISIBLE) {
            binding.labelOverlay.setVisibility(View.GONE);
        } else {
            binding.labelOverlay.setVisibility(View.VISIBLE);
        }
        binding.checkStateMoneytree.setText(name);
        page = 1;
        loanState = value;
        // Clears the no-more-data mark left by the previous filter so the new one can page again.
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.setEnableLoadMore(true);
        loadPage();
    }

    /**
     * Splits the loan states into rows of groupCount, after first putting an "All" entry with
     * empty value at index 0 of the caller's list, so rawList grows by one. Returns null for a
     * null or empty list or a groupCount of zero or less.
     */
    public List<List<AllApplicationEntityMoneyTree.DataBean.LoanStateBean>> groupLoanStates(List<AllApplicationEntityMoneyTree.DataBean.LoanStateBean> rawList, int groupCount) {
        if (rawList == null || rawList.size() == 0 || groupCount <= 0)
            return null;

        AllApplicationEntityMoneyTree.DataBean.LoanStateBean loanState = new AllApplicationEntityMoneyTree.DataBean.LoanStateBean();
        loanState.en_name = "All";
        loanState.value = "";
        rawList.add(0,loanState);

        List<List<AllApplicationEntityMoneyTree.DataBean.LoanStateBean>> gList = new ArrayList<List<AllApplicationEntityMoneyTree.DataBean.LoanStateBean>>();
        int listCount = rawList.size();
        // loopCount may add one extra pass: with 6 entries and groupCount 3 it is 3, giving
        // [0..2], [3..5] and an empty row; with 7 entries the rows hold 3, 3 and 1.
        int loopCount = listCount / groupCount + 1;
        List<AllApplicationEntityMoneyTree.DataBean.LoanStateBean> subList;
        for (int i = 0; i < loopCount; i++) {
            subList = new ArrayList<AllApplicationEntityMoneyTree.DataBean.LoanStateBean>();
            for (int j = i * groupCount; j < (i + 1) * groupCount; j++) {
                if (j < listCount) {
                    subList.add(rawList.get(j));
                }
            }
            gList.add(subList);
        }
        //去除最后一个空对象
        if (gList.get(gList.size() - 1).isEmpty()) {
            gList.remove(gList.size() - 1);
        }
        return gList;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch on the overlay, so taps on it do not reach the list
        // underneath.
        return true;
    }

    //申请、还款的Button点击事件
    @Override
    public void onItemAction(String productId, String loanSn, String btnState, String totalMoney, String productSn) {
        if (CommonUtil.isFastClick()) {
            return;
        }
        // These fields are kept for later callbacks: showCheckRepay reads loanSn, productId and
        // totalMoney from them.
        this.productId = productId;
        this.loanSn = loanSn;
        this.btnState = btnState;
        this.totalMoney = totalMoney;
        // The state code is matched after trimming; "2" and any other value do nothing.
        switch (btnState.trim()) {
            case "3":                       //申请
                presenter.submitProductApply(this,productId);
                // Both presenter calls are sent one after the other for this code.
                presenter.submitReapply(productSn);
                break;
            case "0":
                AppPreferences.setPageFlag(this, "2");
                Intent intent = new Intent(this, RepayActivityMoneyTreeMoneyTree.class);
                intent.putExtra("loanSn", loanSn);
                intent.putExtra("productId", productId);
                intent.putExtra("backStyle", "backPrevious");
                startActivity(intent);
                break;
            case "1":
                presenter.submitRepayment(this, loanSn,totalMoney);
                break;
            case "2":
                break;
            default:
                break;
        }
    }


    @Override
    public void showCheckRepay(CheckRepayEntityMoneyTree checkRepayData) {
        // An empty data string opens the repayment page with the stored loan fields; any other
        // value is trimmed and opened in the web activity as its url.
        if (checkRepayData.getData().equals("")) {
            AppPreferences.setPageFlag(this, "2");
            Intent intent = new Intent(this, RepaymentPageActivityMoneyTreeMoneyTree.class);
            intent.putExtra("loanSn", loanSn);
            intent.putExtra("productId", productId);
            intent.putExtra("totalMoney", totalMoney);
            intent.putExtra("repayment","allRepayment");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, WebActivityMoneyTree.class);
            intent.putExtra("url", checkRepayData.getData().trim());
            startActivity(intent);
        }
    }

    @Override
    public void showCheckUser(String resultCode, CheckUserEntityMoneyTree userEntiy, String proIdOrMessage) {
        // Only the two codes listed act. In the first, isData chooses between the verify list and
        // a tips dialog wired back to this activity; the second shows the passed message in a
        // dialog with no listener.
        switch (resultCode) {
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
            default:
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

    @Override
    public void onItemClick(String productId, String loanSn) {
        if (CommonUtil.isFastClick()) {
            return;
        }
        AppPreferences.setPageFlag(this, "2");
        Intent intent = new Intent(this, RepayActivityMoneyTreeMoneyTree.class);
        intent.putExtra("loanSn", loanSn);
        intent.putExtra("productId", productId);
        intent.putExtra("backStyle", "backPrevious");
        startActivity(intent);
    }


}
