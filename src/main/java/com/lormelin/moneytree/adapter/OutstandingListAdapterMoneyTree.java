/*
 * Shows outstanding loans in a RecyclerView, one row per item of a
 * PendingAndRepayEntityMoneyTree's data list. setEntity replaces the list and appendData adds a
 * page to its end, and each is followed by a full redraw. Binding fills the logo, product name,
 * remaining amount and state text, plus a date whose label and source depend on the numeric
 * loanState. Each holder attaches two click handlers when it is created, one on the button and one
 * on the whole row. Both are given the holder and this adapter, so the entity and the
 * ActionListener are reachable through the static getters.
 */
package com.lormelin.moneytree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;

import unnamed.OutstandingButtonClickListener;
import unnamed.OutstandingItemClickListener;
import unnamed.CommonUtil;
import unnamed.DensityUtil;

public class OutstandingListAdapterMoneyTree extends RecyclerView.Adapter<OutstandingListAdapterMoneyTree.OutstandingViewHolder> {

    public Context context;
    public PendingAndRepayEntityMoneyTree entity = null;
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the latest inflated row.
     */
    public View itemView;
    public ActionListener listener;

    public static PendingAndRepayEntityMoneyTree getEntity(OutstandingListAdapterMoneyTree adapter) {
        return adapter.entity;
    }

    public static ActionListener getListener(OutstandingListAdapterMoneyTree adapter) {
        return adapter.listener;
    }

    public OutstandingListAdapterMoneyTree(Context context, ActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the passed reference and redraws all rows. Passing null empties the list, because
     * getItemCount then returns zero.
     */
    public void setEntity(PendingAndRepayEntityMoneyTree entity) {
        this.entity = new PendingAndRepayEntityMoneyTree();
        this.entity = entity;
        notifyDataSetChanged();
    }

    /**
     * Adds directly to this.entity.data, so both the held entity and the incoming one need
     * non-null data lists before this is called.
     */
    public void appendData(PendingAndRepayEntityMoneyTree entity) {
        this.entity.data.addAll(this.entity.data.size(), entity.data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OutstandingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        itemView = LayoutInflater.from(context).inflate(R.layout.outstanding_item_moneytree, viewGroup, false);
        return new OutstandingViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        if (entity == null || entity.data == null) {
            return 0;
        } else {
            return entity.data.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OutstandingViewHolder viewHolder, int i) {
        // The logo path is appended to a fixed base URL, and its corners are rounded with a 2dp
        // radius converted to pixels.
        Glide.with(context)
                .load("https://file.example" + entity.data.get(i).productLogo)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dpToPx(2.0F))))
                .into(viewHolder.imageView);
        viewHolder.buttonView.setText(entity.data.get(i).stateText);
        int loanState = entity.data.get(i).loanState;
        // The due date is written first for every state; the 1500 case below replaces it with the
        // settle date.
        viewHolder.dateView.setText(CommonUtil.format(entity.data.get(i).dueDate,
                11));
        // States 1300 and 1002 take one text colour and every other state takes the other. Both
        // branches set a colour, so a recycled row never keeps a stale one.
        if (loanState == 1300 || loanState == 1002) {
            viewHolder.loanStateView.setTextColor(context.getResources().getColor(R.color.F14D6F_moneytree));
        } else {
            viewHolder.loanStateView.setTextColor(context.getResources().getColor(R.color.C858586_moneytree));
        }
        // The amount is converted with String.valueOf, so it appears without grouping or currency
        // formatting.
        viewHolder.moneyView.setText(String.valueOf(entity.data.get(i).remainRepaymentAmount));
        viewHolder.titleView.setText(entity.data.get(i).productName);
        viewHolder.loanStateView.setText(entity.data.get(i).loanStateStr);
        // The date label depends on the state; for a state not listed here, nothing is set, so a
        // recycled row keeps the label from its previous binding. A rejected loan (1002) shows its
        // due date, so it takes the due-date label.
        switch (entity.data.get(i).loanState) {
            case 1000:
            case 1100:
                viewHolder.dateNameView.setText(R.string.estimated_due_date_moneytree);
                break;
            case 1002:
            case 1200:
            case 1300:
                viewHolder.dateNameView.setText(R.string.due_date_two_moneytree);
                break;
            case 1400:
                viewHolder.dateNameView.setText(R.string.closed_date_two_moneytree);
                break;
            case 1500:
                viewHolder.dateNameView.setText(R.string.cleared_date_two_moneytree);
                viewHolder.dateView.setText(CommonUtil.format(entity.data.get(i).settleDate,
                        11));
                break;
        }
    }

    /**
     * Looks up the row's views once per holder, so binding does not repeat findViewById calls.
     */
    public class OutstandingViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView, buttonView, dateView, loanStateView, moneyView, dateNameView;

        public OutstandingViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.app_item_img_moneytree);
            titleView = view.findViewById(R.id.item_title_moneytree);
            dateView = view.findViewById(R.id.date_moneytree);
            loanStateView = view.findViewById(R.id.loan_state_moneytree);
            moneyView = view.findViewById(R.id.money_moneytree);
            dateNameView = view.findViewById(R.id.dateName_moneytree);
            buttonView = view.findViewById(R.id.item_btn_moneytree);
            // Both handlers are created once per holder rather than at each bind, so rebinding a
            // recycled row keeps them in place.
            buttonView.setOnClickListener(new OutstandingButtonClickListener(this, OutstandingListAdapterMoneyTree.this));
            view.setOnClickListener(new OutstandingItemClickListener(this, OutstandingListAdapterMoneyTree.this));
        }

    }

    /**
     * Implemented by the list's owner; the adapter only stores it for the click handlers to fetch
     * through getListener.
     */
    public interface ActionListener {
        void onAction(String orderNo, String applyNo);
        void onActionWithExtra(String url, String title, String from);
    }
}
