/*
 * Shows groups of labels, one group per row, where each group is a list of LoanStateBean entries
 * and a row draws the en_name of up to three of them. setGroups replaces the whole list of groups
 * and redraws. A row hides any text view that has no matching entry. Tapping a label passes its
 * shown text and the value of the entry at the same index to the LabelClickListener; the group is
 * found by the holder's current adapter position.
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
import com.lormelin.moneytree.entity.AllApplicationEntityMoneyTree;

import java.util.ArrayList;
import java.util.List;

public class LabelCheckAdapterMoneyTree extends RecyclerView.Adapter<LabelCheckAdapterMoneyTree.LabelViewHolder> {

    /**
     * Each inner list is one row's group; indexes 0, 1 and 2 map to the row's three text views.
     */
    public List<List<AllApplicationEntityMoneyTree.DataBean.LoanStateBean>> groups = null;
    public Context context;
    public View inflatedView;
    public LabelClickListener listener;


    public static LabelClickListener getListener(LabelCheckAdapterMoneyTree adapter) {
        return adapter.listener;
    }

    /**
     * Returns the stored groups list itself, not a copy.
     */
    public static List<List<AllApplicationEntityMoneyTree.DataBean.LoanStateBean>> getGroups(LabelCheckAdapterMoneyTree adapter) {
        return adapter.groups;
    }

    public LabelCheckAdapterMoneyTree(Context context, LabelClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list by reference and redraws; null or empty gives zero rows.
     */
    public void setGroups(List<List<AllApplicationEntityMoneyTree.DataBean.LoanStateBean>> entity)
    {
        this.groups = new ArrayList<>();
        this.groups = entity;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.label_item_moneytree, viewGroup, false);
        return new LabelViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        // Null and empty both yield 0; otherwise the count is the number of groups, not the number
        // of labels.
        return (groups != null && groups.size() != 0) ? groups.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder viewHolder, int i) {

        // A slot is shown only when the group has an entry at that index and is GONE otherwise, so
        // a recycled row hides slots it used before. For example, a group of 2 shows the first and
        // second slots and hides the third. Entries past the third are never shown.
        if(groups.get(i).size() > 0)
        {
            viewHolder.firstTextView.setVisibility(View.VISIBLE);
            viewHolder.firstTextView.setText(groups.get(i).get(0).en_name);
        }
        else viewHolder.firstTextView.setVisibility(View.GONE);

        if(groups.get(i).size() > 1)
        {
            viewHolder.secondTextView.setVisibility(View.VISIBLE);
            viewHolder.secondTextView.setText(groups.get(i).get(1).en_name);
        }
        else viewHolder.secondTextView.setVisibility(View.GONE);

        if(groups.get(i).size() > 2)
        {
            viewHolder.thirdTextView.setVisibility(View.VISIBLE);
            viewHolder.thirdTextView.setText(groups.get(i).get(2).en_name);
        }
        else viewHolder.thirdTextView.setVisibility(View.GONE);

    }

    public class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView firstTextView;
        public TextView secondTextView;
        public TextView thirdTextView;

        public LabelViewHolder(View itemview) {
            super(itemview);

            // The three slots are fixed at indexes 0, 1 and 2 of the row's group.
            firstTextView = itemview.findViewById(R.id.text1_moneytree);
            secondTextView = itemview.findViewById(R.id.text2_moneytree);
            thirdTextView = itemview.findViewById(R.id.text3_moneytree);

            // Each listener reads a fixed index in the group at its position at tap time. A GONE
            // view takes no taps, so a hidden slot never reaches its index; the label passed is
            // the text on screen.
            firstTextView.setOnClickListener(view -> listener.onLabelClick(firstTextView.getText().toString(), groups.get(getAdapterPosition()).get(0).value));
            secondTextView.setOnClickListener(view -> listener.onLabelClick(secondTextView.getText().toString(), groups.get(getAdapterPosition()).get(1).value));
            thirdTextView.setOnClickListener(view -> listener.onLabelClick(thirdTextView.getText().toString(), groups.get(getAdapterPosition()).get(2).value));
        }
    }

    public interface LabelClickListener {
        /**
         * label is the shown label text and value the matching entry's value.
         */
        void onLabelClick(String label, String value);
    }

}
