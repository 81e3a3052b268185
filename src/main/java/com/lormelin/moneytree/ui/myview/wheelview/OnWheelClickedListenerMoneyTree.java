package com.lormelin.moneytree.ui.myview.wheelview;

/**
 * Notified with the index of the item the user tapped.
 */
public interface OnWheelClickedListenerMoneyTree {
    /**
     * Callback method to be invoked when current item clicked
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelViewMoneyTree wheel, int itemIndex);
}
