/*
 * RecyclerView adapter that shows selectable loan terms from a list owned by the caller. Each bind
 * shows the term's day count, a lock overlay when the term is disabled, and a selected or
 * unselected style from its checked flag. When a listener is set, each bind also attaches a
 * handler built from the adapter and the row position. The static getters expose the list and the
 * listener to code holding the adapter.
 */
package com.lormelin.moneytree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.LoanLimitEntityMoneyTree;

import java.util.List;

import unnamed.LoanTermClickHandler;

public class ChooseLoanTermAdapterMoneyTree extends RecyclerView.Adapter<ChooseLoanTermAdapterMoneyTree.LoanTermViewHolder> {
    /**
     * Same list object passed to the constructor, not a copy; it must be non-null because
     * getItemCount calls size on it.
     */
    public List<LoanLimitEntityMoneyTree.DataBean.LoanTermBean> loanTerms;
    public Context context;
    public View currentView;

    /**
     * Null until setItemClickListener is called.
     */
    public ItemClickListener itemClickListener;

    public static List<LoanLimitEntityMoneyTree.DataBean.LoanTermBean> getLoanTerms(ChooseLoanTermAdapterMoneyTree adapter) {
        return adapter.loanTerms;
    }

    public static ItemClickListener getItemClickListener(ChooseLoanTermAdapterMoneyTree adapter) {
        return adapter.itemClickListener;
    }

    public static interface ItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * Rows bound before this call get no click handler until they are bound again, so set it
     * before the list is shown or rebind the rows afterwards.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ChooseLoanTermAdapterMoneyTree(Context context, List<LoanLimitEntityMoneyTree.DataBean.LoanTermBean> list_data) {
        this.context = context;
        loanTerms = list_data;
    }

    public class LoanTermViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout lay;
        public TextView dayText, unitText;
        public ImageView lockIcon;
        public View lockBackground;


        public LoanTermViewHolder(View itemview) {
            super(itemview);
            lay = itemview.findViewById(R.id.id_time_lay_moneytree);
            dayText = itemview.findViewById(R.id.tv_day_moneytree);
            unitText = itemview.findViewById(R.id.tv_day_unit_moneytree);
            lockBackground = itemview.findViewById(R.id.view_bg_lock_moneytree);
            lockIcon = itemview.findViewById(R.id.iv_lock_moneytree);
        }
    }

    @NonNull
    @Override
    public LoanTermViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        currentView = LayoutInflater.from(context).inflate(R.layout.item_borrow_time_moneytree, viewGroup, false);
        return new LoanTermViewHolder(currentView);
    }

    @Override
    public int getItemCount() {
        return loanTerms.size();
    }

    /**
     * The day count is concatenated with an empty string so setText receives text, for example 30
     * becomes "30", rather than an int that TextView would treat as a resource id.
     */
    @Override
    public void onBindViewHolder(@NonNull LoanTermViewHolder viewHolder, int position) {
        //天数
        viewHolder.dayText.setText(loanTerms.get(position).getDays() + "");
        // An enable value of 0 shows the lock background and icon; any other value hides them.
        if (loanTerms.get(position).getEnable() == 0) {
            viewHolder.lockBackground.setVisibility(View.VISIBLE);
            viewHolder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lockBackground.setVisibility(View.GONE);
            viewHolder.lockIcon.setVisibility(View.GONE);
        }
        //默认选择
        if (loanTerms.get(position).getChecked() == 0) {
            // A checked value of 0 draws the unselected yellow background with dark text; any
            // other value draws the orange gradient with white text.
            viewHolder.lay.setBackground(context.getDrawable(R.drawable.bg_qyellow_8_moneytree));
            viewHolder.dayText.setTextColor(context.getResources().getColor(R.color.C0D280F_moneytree));
            viewHolder.unitText.setTextColor(context.getResources().getColor(R.color.C0D280F_moneytree));
        } else {
            viewHolder.lay.setBackground(context.getDrawable(R.drawable.bg_ff902b_to_ff7a00_8_moneytree));
            viewHolder.dayText.setTextColor(context.getResources().getColor(R.color.ColorWhite_moneytree));
            viewHolder.unitText.setTextColor(context.getResources().getColor(R.color.ColorWhite_moneytree));
        }
        //点击事件

        if (itemClickListener != null) {
            // The handler holds this adapter and the bind-time position.
            viewHolder.itemView.setOnClickListener(new LoanTermClickHandler(this,position));
        }
    }

}
