/*
 * Hosts the repayment screen, which has two tabs, outstanding and paid, each backed by its own
 * fragment in a shared container. setupBinding builds both fragments, adds them hidden, wires the
 * back button and then selects the outstanding tab. Taps on the two tab headers call selectTab
 * with index 0 or 1. Only one fragment is visible at a time, and the selected header gets the
 * C2B2B2B_moneytree text colour and its underline while the other gets A0A0B5_moneytree and no
 * underline.
 */
package com.lormelin.moneytree.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.FragmentRepaymentNewMoneytreeBinding;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.RepaymentPresenterMoneyTree;

import java.util.ArrayList;
import java.util.List;

import unnamed.RepaymentFinishClickListener;
import unnamed.LoadingHelper;
import unnamed.RepaymentView;

public class RepaymentFragmentMoneyTree extends BaseActivityMoneyTree<RepaymentPresenterMoneyTree, FragmentRepaymentNewMoneytreeBinding> implements View.OnClickListener, RepaymentView{
    /**
     * Index 0 is the outstanding fragment and index 1 the paid one; selectTab and onClick rely on
     * this order.
     */
    public List<Fragment> fragments;
    /**
     * Last index passed to selectTab.
     */
    public int selectedIndex = 0;
    @Override
    public RepaymentPresenterMoneyTree createPresenter() {
        return new RepaymentPresenterMoneyTree(this);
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
    public int getLayoutId() {
        return R.layout.fragment_repayment_new_moneytree;
    }


    @Override
    public void initListeners() {
        super.initListeners();
        binding.outstandingMoneytree.setOnClickListener(this);
        binding.paidMoneytree.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void setupBinding() {
        super.setupBinding();
        // Must run before selectTab, which reads the fragments list filled here.
        initFragments();
        binding.backMoneytree.setOnClickListener(new RepaymentFinishClickListener(this));
        selectTab(fragments, 0);
    }

    /**
     * Adds both fragments to the container in one transaction and hides each, so nothing shows
     * until selectTab picks one; commitAllowingStateLoss lets the commit proceed even after the
     * host's state is saved, though the change can then be lost on restore.
     */
    public final void initFragments() {
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        fragments = new ArrayList<>();
        fragments.add(new OutstandingFragmentMoneyTree());
        fragments.add(new PaidFragmentMoneyTree());

        for (int i = 0; i < fragments.size(); i++) {
            ft.add(R.id.fragment_repayment_container_moneytree, fragments.get(i));
            ft.hide(fragments.get(i));
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Only 0 and 1 restyle the headers; any other index leaves them unchanged, and an index of 2
     * or more makes get throw in the show step.
     */
    public final void selectTab(List<Fragment> fragmentList, int selectedPosetion) {
        selectedIndex = selectedPosetion;
        switch (selectedPosetion) {
            case 0:
                binding.paidTextMoneytree.setTextColor(getResources().getColor(R.color.A0A0B5_moneytree));
                binding.paidLineMoneytree.setVisibility(View.GONE);
                binding.outstandingTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));
                binding.outstandingLineMoneytree.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.outstandingTextMoneytree.setTextColor(getResources().getColor(R.color.A0A0B5_moneytree));
                binding.outstandingLineMoneytree.setVisibility(View.GONE);
                binding.paidTextMoneytree.setTextColor(getResources().getColor(R.color.C2B2B2B_moneytree));
                binding.paidLineMoneytree.setVisibility(View.VISIBLE);
                break;
        }
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding every fragment and then showing the chosen one in the same transaction leaves
        // exactly one visible, whatever was shown before.
        for (int i = 0; i < fragmentList.size(); i++) {
            ft.hide(fragmentList.get(i));
        }
        ft.show(fragmentList.get(selectedPosetion));
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.outstanding_moneytree:
                selectTab(fragments, 0);
                break;
            case R.id.paid_moneytree:
                selectTab(fragments, 1);
                break;
        }
    }
}
