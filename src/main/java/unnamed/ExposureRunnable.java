/*
 * A Runnable that calls the home fragment's static item-exposure trigger for the fragment captured
 * at construction.
 */
package unnamed;

import com.lormelin.moneytree.ui.fragment.HomeFragmentMoneyTree;

public class ExposureRunnable implements Runnable {
    public final HomeFragmentMoneyTree fragment;

    public ExposureRunnable(HomeFragmentMoneyTree fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeFragmentMoneyTree.triggerItemExposure(fragment);
    }
}
