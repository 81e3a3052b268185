/*
 * Presenter for the privacy screen that only binds a PrivacyView through the base constructor and
 * defines no request methods.
 */
package com.lormelin.moneytree.ui.presenter;

import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import unnamed.PrivacyView;

public class PrivacyPresenterMoneyTree extends BasePresenterMoneyTree<PrivacyView> {

    public static final String className = PrivacyPresenterMoneyTree.class.getSimpleName();

    public PrivacyPresenterMoneyTree(PrivacyView privacyView) {
        super(privacyView);
    }

}
