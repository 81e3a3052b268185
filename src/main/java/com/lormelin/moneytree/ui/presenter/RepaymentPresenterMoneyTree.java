/*
 * Presenter for the repayment view that only passes its RepaymentView to the base constructor; it
 * defines no request methods and no getClassName.
 */
package com.lormelin.moneytree.ui.presenter;

import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import unnamed.RepaymentView;

public class RepaymentPresenterMoneyTree extends BasePresenterMoneyTree<RepaymentView> {

    public static final String className = RepaymentPresenterMoneyTree.class.getSimpleName();

    public RepaymentPresenterMoneyTree(RepaymentView repaymentView) {
        super(repaymentView);
    }

}
