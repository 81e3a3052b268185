/*
 * Lists the user's messages ten per page, with load-more paging. Each resume resets to page 1 and
 * requests it. showMessages replaces the adapter contents for page 1 and appends later pages,
 * while onLoadMore advances pageNo up to the maxPage taken from the last response. Tapping a
 * message opens its detail by id, and setting up the list clears the unread flag in preferences.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.MessageListAdapterMoneyTree;
import com.lormelin.moneytree.databinding.MessageLayoutMoneytreeBinding;
import com.lormelin.moneytree.entity.MessageEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.MessagePresenterMoneyTree;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppPreferences;
import unnamed.LoadingHelper;
import unnamed.MessageBackClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.MessageView;

public class MessageActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<MessagePresenterMoneyTree, MessageLayoutMoneytreeBinding>
        implements MessageView, OnLoadMoreListener, MessageListAdapterMoneyTree.MessageClickListener {

    public MessageListAdapterMoneyTree messageAdapter;

    /**
     * Zero until the first response, so a load-more before any data only marks that there is no
     * more data.
     */
    public int maxPage = 0;
    /**
     * The page last requested; showMessages reads it to choose between replacing and appending.
     */
    public int pageNo = 1;

    @Nullable
    @Override
    public MessagePresenterMoneyTree createPresenter() {
        return new MessagePresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        // The status bar colour is set as a side effect of the layout lookup.
        BaseActivityMoneyTree.setStatusBarColor(this, R.color.ColorWhite_moneytree);
        return R.layout.message_layout_moneytree;
    }

    @Override
    public void setupBinding() {
        super.setupBinding();
        // Messages are marked read as soon as the list is set up, before any data loads.
        AppPreferences.saveMessageUnread(this, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMessage.setLayoutManager(layoutManager);
        // The activity serves as both context and click listener, receiving onMessageClick.
        messageAdapter = new MessageListAdapterMoneyTree(this, this);
        binding.rvMessage.setAdapter(messageAdapter);
        binding.ivBack.setOnClickListener(new MessageBackClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Only load-more is wired here; the first page is requested in onResume.
        binding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume from the first page, so returning from a detail shows the read flags
        // anew (reloading only the current page after paging would append it a second time).
        pageNo = 1;
        // Clears the no-more-data state left by earlier paging so that load-more works again.
        binding.refreshLayout.setNoMoreData(false);
        Map<String, Object> map = new HashMap<>();
        map.put("p", pageNo);
        // "s" is the page size, sent as the string "10" to match the last-page check in
        // showMessages.
        map.put("s", "10");
        presenter.loadMessages(this, map);
    }

    @Override
    public void showMessages(MessageEntityMoneyTree messageEntity) {
        // A total of zero shows the empty view in place of the list.
        if (messageEntity.getPc().getTotal() == 0) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rvMessage.setVisibility(View.GONE);
        } else {
            // A page with fewer than 10 items is the last one
            if(messageEntity.getData().size() < 10) {
                binding.refreshLayout.setNoMoreData(true);
            }
            binding.llEmpty.setVisibility(View.GONE);
            binding.rvMessage.setVisibility(View.VISIBLE);
            // Refreshed from every non-empty response.
            maxPage = messageEntity.getPc().getMaxPages();
            if (pageNo == 1) {
                messageAdapter.setMessage(messageEntity);
            } else {
                messageAdapter.appendMessages(messageEntity);
                // Only appended pages come from the load-more gesture, so only they end its
                // spinner.
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With maxPage 3, a pageNo of 2 requests page 3, while a pageNo of 3 sends no request and
        // marks that there is no more data.
        if (pageNo < maxPage) {
            pageNo++;
            Map<String, Object> map = new HashMap<>();
            map.put("p", pageNo);
            map.put("s", "10");
            presenter.loadMessages(this, map);

        }else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onMessageClick(String messageId) {
        Intent intent = new Intent(this, MessageDetailActivityMoneyTreeMoneyTree.class);
        // The detail screen loads its content from this id alone.
        intent.putExtra("messageId", messageId);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}
