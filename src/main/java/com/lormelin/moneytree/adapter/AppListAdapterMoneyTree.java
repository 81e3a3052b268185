/*
 * RecyclerView adapter that lists loan orders from one PendingAndRepayEntityMoneyTree. setEntity
 * replaces the data and appendEntity adds a further page to it. Each bind reads the row's record
 * by position and picks the button style, amount label, date label and state color from its
 * reapplyState and loanState codes. It then attaches click handlers built from the adapter and
 * that position, and the static getters expose the entity and listener to code holding the
 * adapter.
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

import unnamed.CommonUtil;
import unnamed.DensityUtil;
import unnamed.ItemClickHandler;
import unnamed.ReapplyClickHandler;

public class AppListAdapterMoneyTree extends RecyclerView.Adapter<AppListAdapterMoneyTree.ItemViewHolder> {
    public Context context;
    /**
     * Last row view inflated; overwritten on every onCreateViewHolder call.
     */
    public View currentView;
    public AppListAdapterListener listener;
    /**
     * Null until setEntity is called; getItemCount treats a null entity or null data as an empty
     * list.
     */
    public PendingAndRepayEntityMoneyTree entity = null;

    /**
     * Static accessors returning the current entity and listener of the given adapter.
     */
    public static PendingAndRepayEntityMoneyTree getEntity(AppListAdapterMoneyTree adapter) {
        return adapter.entity;
    }

    public static AppListAdapterListener getListener(AppListAdapterMoneyTree adapter) {
        return adapter.listener;
    }

    public AppListAdapterMoneyTree(Context context, AppListAdapterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Callbacks the adapter's owner supplies; the adapter itself only stores the instance and
     * exposes it through getListener.
     */
    public interface AppListAdapterListener {
        public void onItemClick(String url, String pageName);
        public void onItemAction(String orderNo, String pageName, String loanState,String palmGoToSn,String deepLinkUrl);
    }

    /**
     * Replaces the data source with the given entity, which may be null, and redraws every row.
     */
    public void setEntity(PendingAndRepayEntityMoneyTree entity) {
        this.entity = new PendingAndRepayEntityMoneyTree();
        this.entity = entity;
        notifyDataSetChanged();
    }

    /**
     * Adds the new page's rows after the existing ones, so setEntity must already have supplied an
     * entity with non-null data; for example, 10 rows plus a page of 5 gives 15 rows, positions 0
     * to 14.
     */
    public void appendEntity(PendingAndRepayEntityMoneyTree entity){
        this.entity.data.addAll(this.entity.data.size(), entity.data);
        notifyDataSetChanged();
    }

    /**
     * The int argument is RecyclerView's view type; one layout serves every row, and the inflated
     * row is also kept in currentView.
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        currentView = LayoutInflater.from(context).inflate(R.layout.app_item_moneytree, viewGroup, false);
        return new ItemViewHolder(currentView);
    }

    /**
     * Caches the row's child views once per inflated layout so binding does no view lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView logoImage;
        public TextView titleText, loanStateText, moneyText, dateText, actionText, otherStateText,
                dateNameText,statusText;
        public LinearLayout itemLayout, moneyLayout, dateLayout, reapplyLayout;

        public ItemViewHolder(View itemview) {
            super(itemview);
            logoImage = itemview.findViewById(R.id.app_item_img_moneytree);
            titleText = itemview.findViewById(R.id.item_title_moneytree);
            loanStateText = itemview.findViewById(R.id.loan_state_moneytree);
            moneyText = itemview.findViewById(R.id.money_moneytree);
            dateText = itemview.findViewById(R.id.date_moneytree);
            actionText = itemview.findViewById(R.id.item_btn_moneytree);
            itemLayout = itemview.findViewById(R.id.itemView_moneytree);
            dateNameText = itemview.findViewById(R.id.date_name_moneytree);
            otherStateText = itemview.findViewById(R.id.other_state_moneytree);
            moneyLayout = itemview.findViewById(R.id.money_layout_moneytree);
            reapplyLayout = itemview.findViewById(R.id.reapply_moneytree);
            dateLayout = itemview.findViewById(R.id.date_layout_moneytree);
            statusText = itemview.findViewById(R.id.id_pro_status_text_moneytree);
        }
    }

    @Override
    public int getItemCount() {
        // A null entity or a null list counts as zero rows.
        if (entity != null && entity.data != null){
            return entity.data.size();
        }else {
            return 0;
        }
    }

    /**
     * Every branch below sets visibility and the state color explicitly, so a recycled row never
     * keeps the previous record's look. loanState 1002 gets the F14D6F color and 1400 grey; in the
     * other branch only 1300 gets F14D6F and every other state grey.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int position) {
        // product logo
        Glide.with(context).load("https://file.example" + entity.data.get(position).productLogo)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(2.0F))))
                .into(viewHolder.logoImage);
        viewHolder.actionText.setText(entity.data.get(position).stateText);
        // reapplyState "2" selects the grey button style, any other value the main color.
        if (entity.data.get(position).reapplyState.equals("2")) {
            viewHolder.actionText.setTextColor(context.getResources().getColor(R.color.C858586_moneytree));
            viewHolder.actionText.setBackground(context.getDrawable(R.drawable.bg_c858586_edge_50_moneytree));
        } else {
            viewHolder.actionText.setTextColor(context.getResources().getColor(R.color.main_moneytree));
            viewHolder.actionText.setBackground(context.getDrawable(R.drawable.bg_f27502_edge_50_moneytree));
        }
        //money
        if (entity.data.get(position).getLoanState() == 1200) {
            // Only loanState 1200 labels the amount as payable and shows the remaining repayment;
            // every other state shows the loan amount.
            viewHolder.statusText.setText("Payable:\u20a6");
            viewHolder.moneyText.setText( String.valueOf(entity.data.get(position).remainRepaymentAmount));
        } else {
            viewHolder.statusText.setText( "Loan Amt:\u20a6");
            viewHolder.moneyText.setText( String.valueOf(entity.data.get(position).loanAmount));
        }

        //special state
        int orderStatus = entity.data.get(position).loanState;
        // States 1002 and 1400 hide the amount and date blocks and show loanTitle instead.
        if (orderStatus == 1002 || orderStatus == 1400) {
            viewHolder.otherStateText.setVisibility(View.VISIBLE);
            viewHolder.moneyLayout.setVisibility(View.GONE);
            viewHolder.dateLayout.setVisibility(View.GONE);
            viewHolder.otherStateText.setText(entity.data.get(position).loanTitle);
            if (orderStatus == 1002){
                viewHolder.loanStateText.setTextColor(context.getResources().getColor(R.color.F14D6F_moneytree));
            }
            if (orderStatus == 1400){
                viewHolder.loanStateText.setTextColor(context.getResources().getColor(R.color.C858586_moneytree));
            }
        } else {
            viewHolder.otherStateText.setVisibility(View.GONE);
            viewHolder.moneyLayout.setVisibility(View.VISIBLE);
            viewHolder.dateLayout.setVisibility(View.VISIBLE);
            // The due date is filled in first and the switch may override it; state 1500 swaps in
            // settleDate.
            viewHolder.dateText.setText(CommonUtil.format(entity.data.get(position).dueDate,11));
            // States 1000 and 1100 get the estimated due date label, 1200 and 1300 the due date
            // label, and 1500 the cleared date label.
            switch (entity.data.get(position).loanState) {
                case 1000:
                case 1100:
                    viewHolder.dateNameText.setText(R.string.estimated_due_date_moneytree);
                    break;
                case 1200:
                case 1300:
                    viewHolder.dateNameText.setText(R.string.due_date_two_moneytree);
                    break;
                case 1400:
                    viewHolder.dateNameText.setText(R.string.closed_date_two_moneytree);
                    break;
                case 1500:
                    viewHolder.dateNameText.setText(R.string.cleared_date_two_moneytree);
                    viewHolder.dateText.setText(CommonUtil.format(entity.data.get(position).settleDate,11));
                    break;
            }
            if (orderStatus == 1300){
                viewHolder.loanStateText.setTextColor(context.getResources().getColor(R.color.F14D6F_moneytree));
            }else {
                viewHolder.loanStateText.setTextColor(context.getResources().getColor(R.color.C858586_moneytree));
            }
        }
        // Both handlers capture this adapter and the position at bind time.
        viewHolder.itemLayout.setOnClickListener(new ItemClickHandler(this, position));

        viewHolder.reapplyLayout.setOnClickListener(new ReapplyClickHandler(this, position));
        // textview
        viewHolder.titleText.setText(entity.data.get(position).productName);
        // The state text is set last, after its color was chosen above.
        viewHolder.loanStateText.setText(entity.data.get(position).loanStateStr);

    }

}
