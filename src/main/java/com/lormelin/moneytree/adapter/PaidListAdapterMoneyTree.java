/*
 * Shows paid loans in a RecyclerView, one row per item of a PendingAndRepayEntityMoneyTree's data
 * list. Items whose reapplyState is "3" show a reapply control in place of the paid image.
 * setEntity replaces the list and appendData extends it, and each redraws every row. Binding
 * reaches the holder's views through static accessors on the holder class. Two callbacks are held,
 * a PayListener and a ReapplyListener. The whole row and the reapply layout each get a click
 * handler when the holder is created, and each handler is given the holder and this adapter,
 * through which the entity and both callbacks are reachable.
 */
package com.lormelin.moneytree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;

import unnamed.PaidItemClickListener;
import unnamed.PaidReapplyClickListener;
import unnamed.CommonUtil;
import unnamed.DensityUtil;

public class PaidListAdapterMoneyTree extends RecyclerView.Adapter<PaidListAdapterMoneyTree.PaidViewHolder> {

    public Context context;
    public PendingAndRepayEntityMoneyTree entity = null;
    /**
     * Reassigned on every onCreateViewHolder, so it points only at the last inflated row.
     */
    public View itemView;
    public PayListener listener;
    public ReapplyListener reapplyListener;

    /**
     * These static getters let the click handler classes read the adapter's fields from the
     * instance they are handed.
     */
    public static ReapplyListener getReapplyListener(PaidListAdapterMoneyTree adapter) {
        return adapter.reapplyListener;
    }

    public static PendingAndRepayEntityMoneyTree getEntity(PaidListAdapterMoneyTree adapter) {
        return adapter.entity;
    }

    public static PayListener getListener(PaidListAdapterMoneyTree adapter) {
        return adapter.listener;
    }

    public PaidListAdapterMoneyTree(Context context, PayListener listener, ReapplyListener reapplyListener) {
        this.context = context;
        this.listener = listener;
        this.reapplyListener = reapplyListener;
    }

    /**
     * Stores the given reference and redraws all rows. A null entity or data list makes
     * getItemCount return zero.
     */
    public void setEntity(PendingAndRepayEntityMoneyTree entity) {
        this.entity = new PendingAndRepayEntityMoneyTree();
        this.entity = entity;
        notifyDataSetChanged();
    }

    /**
     * Adds the page after the current last item. Both the held entity and the incoming one need
     * non-null data lists here.
     */
    public void appendData(PendingAndRepayEntityMoneyTree entity) {
        this.entity.data.addAll(this.entity.data.size(), entity.data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PaidViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        itemView = LayoutInflater.from(context).inflate(R.layout.paid_item_moneytree, viewGroup, false);
        return new PaidViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Returns zero when nothing has been set or the entity carries no list, so
        // onBindViewHolder is never asked for a row.
        return entity != null && entity.data != null ? entity.data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PaidViewHolder viewHolder, int i) {
        // The logo path is appended to a fixed base URL, and its corners are rounded by a 2dp
        // radius converted to pixels.
        Glide.with(context)
                .load("https://file.example" + entity.data.get(i).productLogo)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dpToPx(2.0F))))
                .into(PaidViewHolder.getImageView(viewHolder));
        PaidViewHolder.getButtonText(viewHolder).setText(entity.getData().get(i).stateText);
        // Exactly "3" shows the reapply layout and hides the paid image; any other value does the
        // reverse. Both views are set in each branch, so a recycled row does not keep the previous
        // item's visibility. reapplyState must be non-null.
        if (entity.getData().get(i).reapplyState.equals("3")) {
            PaidViewHolder.getReapplyLayout(viewHolder).setVisibility(View.VISIBLE);
            PaidViewHolder.getPaidImageView(viewHolder).setVisibility(View.GONE);
        } else {
            PaidViewHolder.getReapplyLayout(viewHolder).setVisibility(View.GONE);
            PaidViewHolder.getPaidImageView(viewHolder).setVisibility(View.VISIBLE);
        }
        PaidViewHolder.getTitleView(viewHolder).setText(entity.data.get(i).productName);
        // loanAmount is shown through String.valueOf, with no currency sign or grouping.
        PaidViewHolder.getMoneyView(viewHolder).setText(String.valueOf(entity.data.get(i).loanAmount));
        // Every row first shows its due date; only state 1500 overwrites it below with the settle
        // date.
        PaidViewHolder.getDateView(viewHolder).setText(CommonUtil.format(entity.data.get(i).dueDate,
                11));
        // For states not listed, the label is not set, so a recycled holder keeps the text from
        // the item it showed before.
        switch (entity.data.get(i).loanState) {
            case 1000:
            case 1100:
                PaidViewHolder.getPaidTypeView(viewHolder).setText(R.string.estimated_due_date_moneytree);
                break;
            case 1200:
            case 1300:
                PaidViewHolder.getPaidTypeView(viewHolder).setText(R.string.due_date_two_moneytree);
                break;
            case 1400:
                PaidViewHolder.getPaidTypeView(viewHolder).setText(R.string.closed_date_two_moneytree);
                break;
            case 1500:
                PaidViewHolder.getPaidTypeView(viewHolder).setText(R.string.cleared_date_two_moneytree);
                PaidViewHolder.getDateView(viewHolder).setText(CommonUtil.format(entity.data.get(i).settleDate,
                        11));
                break;
        }
    }

    /**
     * Looks up the row views once per holder; the static getters below let code holding a
     * PaidViewHolder reach each view.
     */
    public class PaidViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView, paidImageView;
        public TextView titleView, dateView, moneyView, paidTypeView, btnTextView;
        public LinearLayout reapplyLayout;

        public static ImageView getImageView(PaidViewHolder holder) {
            return holder.imageView;
        }

        public static TextView getButtonText(PaidViewHolder holder) {
            return holder.btnTextView;
        }

        public static LinearLayout getReapplyLayout(PaidViewHolder holder) {
            return holder.reapplyLayout;
        }

        public static ImageView getPaidImageView(PaidViewHolder holder) {
            return holder.paidImageView;
        }

        public static TextView getTitleView(PaidViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getMoneyView(PaidViewHolder holder) {
            return holder.moneyView;
        }

        public static TextView getDateView(PaidViewHolder holder) {
            return holder.dateView;
        }

        public static TextView getPaidTypeView(PaidViewHolder holder) {
            return holder.paidTypeView;
        }

        public PaidViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.item_title_moneytree);
            imageView = view.findViewById(R.id.app_item_img_moneytree);
            moneyView = view.findViewById(R.id.money_moneytree);
            dateView = view.findViewById(R.id.date_moneytree);
            paidTypeView = view.findViewById(R.id.paidType_moneytree);
            reapplyLayout = view.findViewById(R.id.reapply_moneytree);
            paidImageView = view.findViewById(R.id.paid_img_moneytree);
            btnTextView = view.findViewById(R.id.btn_text_moneytree);
            // The handlers are attached once per holder, not on each bind, so rebinding a recycled
            // row keeps them.
            view.setOnClickListener(new PaidItemClickListener(this, PaidListAdapterMoneyTree.this));
            reapplyLayout.setOnClickListener(new PaidReapplyClickListener(this, PaidListAdapterMoneyTree.this));

        }
    }

    /**
     * Callback the owner supplies for the reapply action; the adapter only stores it for
     * getReapplyListener.
     */
    public interface ReapplyListener {
        void onReapply(String productId, String reapplyState);
    }

    /**
     * Callback the owner supplies for paying; the adapter only stores it for getListener.
     */
    public interface PayListener {
        void onPay(String orderNo, String productName);
    }
}
