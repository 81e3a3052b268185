/*
 * RecyclerView adapter that always shows ten copies of the history row layout without binding any
 * data. Each row's button gets a click handler once, when its holder is created, built from the
 * holder and the adapter. The listener field is exposed through the static getListener.
 */
package com.lormelin.moneytree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;

import unnamed.HistoryClickHandler;

public class HistoryShowAdapterMoneyTree extends RecyclerView.Adapter<HistoryShowAdapterMoneyTree.HistoryViewHolder> {
    public Context context;
    public View currentView;
    public HistoryClickListener listener;

    public static HistoryClickListener getListener(HistoryShowAdapterMoneyTree adapter) {
        return adapter.listener;
    }

    public interface HistoryClickListener {
        public void onClick(int position);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, actionButton;

        public HistoryViewHolder(View itemview) {
            super(itemview);
            titleText = itemview.findViewById(R.id.item_title_moneytree);
            actionButton = itemview.findViewById(R.id.item_btn_moneytree);
            // Attached per holder rather than per bind, so a recycled holder keeps this one
            // handler.
            actionButton.setOnClickListener(new HistoryClickHandler( this,HistoryShowAdapterMoneyTree.this));
        }
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        currentView = LayoutInflater.from(context).inflate(R.layout.history_show_item_moneytree, viewGroup, false);
        return new HistoryViewHolder(currentView);
    }

    @Override
    public int getItemCount() {
        // Fixed row count, independent of any data.
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder viewHolder, int position) {

    }

}
