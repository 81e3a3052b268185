package com.lormelin.moneytree.ui.base;

import androidx.lifecycle.LifecycleObserver;

/**
 * Base of every presenter: holds the screen's view. The screens add it to their lifecycle as an
 * observer.
 */
public class BasePresenterMoneyTree<V> implements LifecycleObserver {

    public V view;

    public BasePresenterMoneyTree(V view) {
        // The view is kept as given; this class never clears it.
        this.view = view;
    }

    /**
     * Used by the observers, which reach the view through the presenter they were given.
     */
    public static <V> V getView(BasePresenterMoneyTree<V> presenter) {
        return presenter.view;
    }
}
