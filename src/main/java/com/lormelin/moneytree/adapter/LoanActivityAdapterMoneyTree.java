/*
 * Shows a vertical timeline of loan activity entries, one row per ActivityListBean in the list
 * given at construction. Binding fills the node, state, date and amount texts. It then chooses
 * which dashed connectors and icons show from the row's place in the list: a lone row hides both
 * dashes, and with several rows the first, middle and last rows each get their own mix. The
 * cleared-state and repayment-method views each show only when their text is not empty. The list
 * is kept by reference and read directly for the count and for every bind.
 */
package com.lormelin.moneytree.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.LoanInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.myview.DashViewMoneyTree;

import java.util.List;

public class LoanActivityAdapterMoneyTree extends RecyclerView.Adapter<LoanActivityAdapterMoneyTree.ActivityViewHolder> {

    public Context context;
    public View inflatedView;
    /**
     * Must be non-null, because getItemCount and onBindViewHolder call into it with no check.
     */
    public List<LoanInfoEntityMoneyTree.DataBean.ActivityListBean> activities;

    public LoanActivityAdapterMoneyTree(Context context, List<LoanInfoEntityMoneyTree.DataBean.ActivityListBean> activities) {
        this.context = context;
        this.activities = activities;
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_showall_moneytree, parent, false);
        return new ActivityViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        holder.titleView.setText(activities.get(position).getNode());
        holder.contentView.setText(activities.get(position).getState());
        holder.dateView.setText(activities.get(position).getDate());

        // Connector choice depends on the list size at bind time. With one item there is nothing
        // to link, so both dashes and the lower icon are hidden, and the content text takes a
        // fixed colour. An empty list never reaches this method.
        if (activities.size() == 1) {
            holder.contentView.setTextColor(Color.parseColor("#3ABC5E"));
            holder.topDashView.setVisibility(View.GONE);
            holder.bottomDashView.setVisibility(View.GONE);
            holder.bottomIconView.setVisibility(View.GONE);
            holder.topIconView.setVisibility(View.VISIBLE);
        } else if (activities.size() > 1) {
            // The first row of several hides its upper dash and uses the main colour; the last
            // hides its lower dash; middle rows show both.
            if (position == 0) {
                // Reads the colour from resources through the context passed at construction.
                holder.contentView.setTextColor(context.getResources().getColor(R.color.main_moneytree));
                holder.topDashView.setVisibility(View.GONE);
                holder.bottomDashView.setVisibility(View.VISIBLE);
                holder.bottomIconView.setVisibility(View.GONE);
                holder.topIconView.setVisibility(View.VISIBLE);
            } else if (position == activities.size() - 1) {
                holder.contentView.setTextColor(Color.parseColor("#000000"));
                holder.bottomDashView.setVisibility(View.GONE);
                holder.topDashView.setVisibility(View.VISIBLE);
                holder.bottomIconView.setVisibility(View.VISIBLE);
                holder.topIconView.setVisibility(View.GONE);
            } else {
                // Middle rows set the content colour again on each bind, since a recycled holder
                // may still carry the first row's colour.
                holder.contentView.setTextColor(Color.parseColor("#000000"));
                holder.topDashView.setVisibility(View.VISIBLE);
                holder.bottomDashView.setVisibility(View.VISIBLE);
                holder.bottomIconView.setVisibility(View.VISIBLE);
                holder.topIconView.setVisibility(View.GONE);
            }
        }

        holder.titleView.setText(activities.get(position).getNode());
        holder.contentView.setText(activities.get(position).getState());
        holder.dateView.setText(activities.get(position).getDate());
        // The amount text is set only here, after the connector branch.
        holder.amountView.setText(activities.get(position).getAmount());

        // An empty cleared state or repayment method hides its view, so a recycled row keeps no
        // previous text; a null cleared state or repayment method throws.
        if (!activities.get(position).getClearedState().equals("")) {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText(activities.get(position).getClearedState());
        } else {
            holder.statusView.setVisibility(View.GONE);
        }

        if (!activities.get(position).getRepaymentMethod().equals("")) {
            holder.singleStatusView.setVisibility(View.VISIBLE);
            holder.singleStatusView.setText(activities.get(position).getRepaymentMethod());
        } else {
            holder.singleStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    /**
     * Caches each row's views once. onBindViewHolder toggles the two dashes and two icons on every
     * bind, so every row ends up in a defined state.
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView dateView;
        public DashViewMoneyTree bottomDashView, topDashView;
        public ImageView topIconView;
        public ImageView bottomIconView;
        public TextView statusView;
        public TextView amountView;
        public TextView singleStatusView;


        public ActivityViewHolder(View itemview) {
            super(itemview);
            titleView = itemview.findViewById(R.id.title_moneytree);
            contentView = itemview.findViewById(R.id.content_moneytree);
            dateView = itemview.findViewById(R.id.date_moneytree);
            bottomDashView = itemview.findViewById(R.id.dash_bottom_moneytree);
            topDashView = itemview.findViewById(R.id.dash_top_moneytree);
            topIconView = itemview.findViewById(R.id.showall_img_moneytree);
            bottomIconView = itemview.findViewById(R.id.showall_img_def_moneytree);
            statusView = itemview.findViewById(R.id.status_moneytree);
            amountView = itemview.findViewById(R.id.amount_moneytree);
            singleStatusView = itemview.findViewById(R.id.id_sigle_status_moneytree);
        }
    }


}
