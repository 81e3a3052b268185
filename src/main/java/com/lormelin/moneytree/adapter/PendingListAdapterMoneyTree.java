/*
 * Shows pending loans in a RecyclerView, one row per item of a PendingAndRepayEntityMoneyTree's
 * data list. Binding picks one of two layouts for a row by its loanState. For 1002 and 1400, a
 * single text line shows the loan title and the amount and date rows are hidden. Other states show
 * an amount, with a caption chosen by state, and a date with a state-specific label. The button's
 * colours follow reapplyState. setEntity replaces the data and appendData extends it, and each
 * redraws everything. Whole-row and reapply-area click handlers are attached per holder and given
 * the holder and this adapter, reaching the entity and StatusListener through the static getters.
 */
package com.lormelin.moneytree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;

import unnamed.PendingItemClickListener;
import unnamed.PendingReapplyClickListener;
import unnamed.CommonUtil;
import unnamed.DensityUtil;

public class PendingListAdapterMoneyTree extends RecyclerView.Adapter<PendingListAdapterMoneyTree.PendingViewHolder> {

    public Context context;
    public PendingAndRepayEntityMoneyTree entity = null;
    /**
     * Replaced on each onCreateViewHolder, so it refers to the latest inflated row only.
     */
    public View itemView;
    public StatusListener listener;

    public static PendingAndRepayEntityMoneyTree getEntity(PendingListAdapterMoneyTree adapter) {
        return adapter.entity;
    }

    public static StatusListener getListener(PendingListAdapterMoneyTree adapter) {
        return adapter.listener;
    }

    public PendingListAdapterMoneyTree(Context context, StatusListener listener) {
        this.context = context;
        // Starts with a fresh entity object rather than null. setEntity still replaces it by
        // reference and can set it to null.
        this.entity = new PendingAndRepayEntityMoneyTree();
        this.listener = listener;
    }

    public void setEntity(PendingAndRepayEntityMoneyTree entity) {
        this.entity = new PendingAndRepayEntityMoneyTree();
        this.entity = entity;
        notifyDataSetChanged();
    }

    /**
     * Writes straight into this.entity.data, so that list and the incoming page's list must both
     * exist.
     */
    public void appendData(PendingAndRepayEntityMoneyTree entity) {
        this.entity.data.addAll(this.entity.data.size(), entity.data);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public PendingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        itemView = LayoutInflater.from(context).inflate(R.layout.pending_item_moneytree, viewGroup, false);
        return new PendingViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        if (entity != null && entity.data != null) {
            return entity.data.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PendingViewHolder viewHolder, int i) {
        // The logo path is appended to a fixed base URL, and its corners are rounded by a 2dp
        // radius converted to pixels.
        Glide.with(context)
                .load("https://file.example" + entity.data.get(i).productLogo)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dpToPx(2.0F))))
                .into(viewHolder.imageView);
        viewHolder.buttonView.setText(entity.data.get(i).stateText);
        // "2" selects the C858586 text colour and its outlined background; anything else gets the
        // main colour and the other outline. Both branches set colour and background, so a
        // recycled button never mixes the two.
        if (entity.data.get(i).reapplyState.equals("2")) {
            viewHolder.buttonView.setTextColor(context.getResources().getColor(R.color.C858586_moneytree));
            viewHolder.buttonView.setBackground(context.getDrawable(R.drawable.bg_c858586_edge_50_moneytree));
        } else {
            viewHolder.buttonView.setTextColor(context.getResources().getColor(R.color.main_moneytree));
            viewHolder.buttonView.setBackground(context.getDrawable(R.drawable.bg_f27502_edge_50_moneytree));
        }
        int loanState = entity.data.get(i).loanState;
        // Both 1002 and 1400 hide the money and date rows. Visibility is set in both branches
        // because holders are reused across items in different states.
        if (loanState == 1002 || loanState == 1400) {
            viewHolder.otherStateView.setVisibility(View.VISIBLE);
            viewHolder.moneyLayout.setVisibility(View.GONE);
            viewHolder.dateLayout.setVisibility(View.GONE);
            viewHolder.otherStateView.setText(entity.data.get(i).loanTitle);
            // In this branch each of the two states gives loanStateView a different colour.
            if (loanState == 1002) viewHolder.loanStateView.setTextColor(context.getResources().getColor(R.color.F14D6F_moneytree));
            if (loanState == 1400) viewHolder.loanStateView.setTextColor(context.getResources().getColor(R.color.C858586_moneytree));
        } else {
            viewHolder.otherStateView.setVisibility(View.GONE);
            viewHolder.moneyLayout.setVisibility(View.VISIBLE);
            viewHolder.dateLayout.setVisibility(View.VISIBLE);
            // States not listed leave the label as the recycled row last had it.
            switch (entity.data.get(i).loanState) {
                case 1000:
                case 1100:
                    viewHolder.dateNameView.setText(R.string.estimated_due_date_moneytree);
                    break;
                case 1200:
                case 1300:
                    viewHolder.dateNameView.setText(R.string.due_date_two_moneytree);
                    break;
                case 1400:
                    viewHolder.dateNameView.setText(R.string.closed_date_two_moneytree);
                    break;
                case 1500:
                    viewHolder.dateNameView.setText(R.string.cleared_date_two_moneytree);
                    break;
            }
            // As in the sibling adapters, state 1500 shows the settle date, not the due date.
            viewHolder.dateView.setText(CommonUtil.format(loanState == 1500 ? entity.data.get(i).settleDate : entity.data.get(i).dueDate,
                    11));
            // 1300 gets the F14D6F colour; every other state in this branch gets the C858586
            // colour.
            if (loanState == 1300) {
                viewHolder.loanStateView.setTextColor(context.getResources().getColor(R.color.F14D6F_moneytree));
            } else {
                viewHolder.loanStateView.setTextColor(context.getResources().getColor(R.color.C858586_moneytree));
            }
            // Only state 1200 shows the remaining repayment under the "Payable" caption; every
            // other state in this branch shows the original loan amount under "Loan Amt". For
            // example, an item with loanState 1300 shows loanAmount.
            if (entity.data.get(i).getLoanState() == 1200) {
                viewHolder.idProStatusView.setText("Payable:\u20a6");
                viewHolder.moneyView.setText(String.valueOf(entity.data.get(i).remainRepaymentAmount));
            } else {
                viewHolder.idProStatusView.setText("Loan Amt:\u20a6");
                viewHolder.moneyView.setText(String.valueOf(entity.data.get(i).loanAmount));
            }
        }
        // The title and state text are set for every row, after either branch.
        viewHolder.titleView.setText(entity.data.get(i).productName);
        // Concatenating with "" makes the argument a String whatever loanStateStr's type is; a
        // null value appears as the text "null".
        viewHolder.loanStateView.setText(""+entity.data.get(i).loanStateStr);
    }


    /**
     * Looks up all views once per holder. moneyLayout and dateLayout are the containers that
     * binding hides together for states 1002 and 1400.
     */
    public class PendingViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView, buttonView, dateView, moneyView, loanStateView, dateNameView, idProStatusView, otherStateView;
        public RelativeLayout reapplyLayout;
        public LinearLayout moneyLayout, dateLayout;
        public PendingViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.item_title_moneytree);
            imageView = view.findViewById(R.id.app_item_img_moneytree);
            buttonView = view.findViewById(R.id.item_btn_moneytree);
            dateView = view.findViewById(R.id.date_moneytree);
            moneyView = view.findViewById(R.id.money_moneytree);
            loanStateView = view.findViewById(R.id.loan_state_moneytree);
            dateNameView = view.findViewById(R.id.date_name_moneytree);
            reapplyLayout = view.findViewById(R.id.reapply_moneytree);
            idProStatusView = view.findViewById(R.id.id_pro_status_text_moneytree);
            otherStateView = view.findViewById(R.id.other_state_moneytree);
            moneyLayout = view.findViewById(R.id.money_layout_moneytree);
            dateLayout = view.findViewById(R.id.date_layout_moneytree);
            // The handlers are created once per holder rather than at every bind, each with this
            // holder and the adapter.
            view.setOnClickListener(new PendingItemClickListener(this, PendingListAdapterMoneyTree.this));
            reapplyLayout.setOnClickListener(new PendingReapplyClickListener(this, PendingListAdapterMoneyTree.this));

        }


    }

    /**
     * Two callbacks supplied by the owner; the adapter only stores them for the click handlers.
     */
    public interface StatusListener {
        void onStatusClick(String productId, String status);
        void onRepayClick(String orderNo);
    }
}
