package com.lormelin.moneytree.ui.myview.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * View-based wheel data source that recycles item views. convertView may be a previously built
 * view to reuse, or null, in which case a new view is inflated. getEmptyItem supplies filler views
 * for slots with no data. Observers registered here should be unregistered once the wheel no
 * longer uses this adapter.
 */
public interface WheelViewAdapterMoneyTree {

    /** Register an observer that is called when changes happen to the data used by this adapter. */
    void registerDataSetObserver(DataSetObserver observer);

    /** Unregister an observer that has previously been registered with this adapter. */
    void unregisterDataSetObserver(DataSetObserver observer);

    /** Get the number of items in the wheel. */
    int getItemsCount();

    /** Get a View that displays the data at the specified position in the data set. */
    View getItem(int index, View convertView, ViewGroup parent);

    /** Get a View that displays no data. */
    View getEmptyItem(View convertView, ViewGroup parent);
}
