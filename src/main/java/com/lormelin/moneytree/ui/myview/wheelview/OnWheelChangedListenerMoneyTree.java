package com.lormelin.moneytree.ui.myview.wheelview;

/**
 * Notified when the wheel's current item index changes, with both old and new indexes.
 */
public interface OnWheelChangedListenerMoneyTree {
    /**
     * Callback method to be invoked when current item changed
     * @param wheel the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(WheelViewMoneyTree wheel, int oldValue, int newValue);
}
