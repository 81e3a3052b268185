/*
 * Shows one message's read time and content. initData reads messageId from the intent, asks the
 * presenter for that message and wires the back button. The result comes back through
 * showMessageDetail.
 */
package com.lormelin.moneytree.ui.activity;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityMessageDetailMoneytreeBinding;
import com.lormelin.moneytree.entity.MessageDetailEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.MessageDetailPresenterMoneyTree;

import unnamed.LoadingHelper;
import unnamed.MessageDetailBackClickListener;
import unnamed.MessageDetailView;

public class MessageDetailActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<MessageDetailPresenterMoneyTree, ViewDataBinding> implements MessageDetailView {

    public ActivityMessageDetailMoneytreeBinding messageDetailBinding;

    @Nullable
    @Override
    public MessageDetailPresenterMoneyTree createPresenter() {
        return new MessageDetailPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        // The status bar colour is set before the layout id is returned.
        BaseActivityMoneyTree.setStatusBarColor(this, R.color.cF4F4F4_moneytree);
        return R.layout.activity_message_detail_moneytree;
    }

    @Override
    public void setupBinding() {
        // The binding is kept before the base setup so that initData can use messageDetailBinding.
        messageDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail_moneytree);
        super.setupBinding();
    }

    @Override
    public void initData() {
        super.initData();
        String messageId = getIntent().getStringExtra("messageId");
        // Results arrive later through showMessageDetail, the MessageDetailView callback.
        presenter.loadMessageDetail(this,messageId);

        messageDetailBinding.ivBack.setOnClickListener(new MessageDetailBackClickListener(this));
    }

    @Override
    public void showMessageDetail(MessageDetailEntityMoneyTree messageDetail){
        // Both values come from the response's data object, and the read time is shown exactly as
        // received.
        messageDetailBinding.tvReadTime.setText(messageDetail.getData().getReadTime());
        messageDetailBinding.tvContent.setText(messageDetail.getData().getContent());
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
