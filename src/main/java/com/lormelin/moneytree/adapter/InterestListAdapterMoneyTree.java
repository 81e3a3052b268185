/*
 * Shows a list of strings, one per row, in the title view of the product row layout, and reports
 * button taps by position to an InterestClickListener. The items, context and listener fields are
 * public and are set from outside; items and context must be non-null before the RecyclerView asks
 * for the count or a row.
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

import java.util.List;

public class InterestListAdapterMoneyTree extends RecyclerView.Adapter<InterestListAdapterMoneyTree.InterestViewHolder> {

    public List<String> items;
    public Context context;
    public View inflatedView;
    public InterestClickListener listener;

    @NonNull
    @Override
    public InterestViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.home_product_item_moneytree, viewGroup, false);
        return new InterestViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        // Reads items directly, so a null list throws here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InterestViewHolder viewHolder, int i) {

        // Sets only the title; the row's other views keep the values defined in the layout.
        viewHolder.titleView.setText(items.get(i));
    }

    public class InterestViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView btnView;

        public InterestViewHolder(View itemview) {
            super(itemview);

            titleView = itemview.findViewById(R.id.item_title_moneytree);
            btnView = itemview.findViewById(R.id.item_btn_moneytree);

            // Passes the adapter position read at tap time, which is RecyclerView.NO_POSITION (-1)
            // if the tap comes after a data change and before the next layout.
            btnView.setOnClickListener(view -> listener.onInterestClick(getAdapterPosition()));
        }
    }

    public interface InterestClickListener {
        void onInterestClick(int position);
    }
}
