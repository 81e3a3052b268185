/*
 * Lists USSD repayment options in a RecyclerView and switches between two modes held in bindMode.
 * showUssdList stores the given list and turns the USSD mode on, and showCardMode switches away
 * from it so the list shows no rows. In USSD mode each bind loads a logo through Glide, sets the
 * bank and type texts, ticks the check box from the item's checked flag, and attaches a
 * UssdItemClickListener. markChecked and markUnchecked change an item's flag and redraw the list,
 * and a checked item reports itself to the ItemSelectListener each time it is bound. The mode
 * starts as an empty string, which matches neither mode, so there are no rows until one of the
 * show methods runs.
 */
package com.lormelin.moneytree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.RepaymentMethodEntityMoneyTree;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardModeClickListener;
import unnamed.UssdItemClickListener;

public class RepaymentPageAdapterMoneyTree extends RecyclerView.Adapter<RepaymentPageAdapterMoneyTree.UssdViewHolder> {
    public Context context;
    /**
     * Compared with the exact strings "cardMoneytree" and "ussdMoneytree"; the starting empty
     * string matches neither of them.
     */
    public String bindMode = "";
    public ItemSelectListener listener;
    /**
     * Null until showUssdList runs, and after that it holds the caller's list itself, not a copy.
     */
    public List<RepaymentMethodEntityMoneyTree.DataBean.RepaymentMethodArrayBean.UssdListBean> ussdList;

    public static ItemSelectListener getListener(RepaymentPageAdapterMoneyTree adapter) {
        return adapter.listener;
    }

    public static List getUssdList(RepaymentPageAdapterMoneyTree adapter) {
        return adapter.ussdList;
    }

    public RepaymentPageAdapterMoneyTree(Context context, ItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Switches the mode and refreshes, so USSD rows shown before go at once.
     */
    public void showCardMode() {
        bindMode = "cardMoneytree";
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list as it is, so markChecked and markUnchecked change the caller's items
     * directly.
     */
    public void showUssdList(List<RepaymentMethodEntityMoneyTree.DataBean.RepaymentMethodArrayBean.UssdListBean> ussdListBeans) {
        bindMode = "ussdMoneytree";
        ussdList = new ArrayList<>();

        ussdList = ussdListBeans;
        notifyDataSetChanged();
    }

    /**
     * Sets the checked flag at one position to 0 and redraws. It does nothing while the list is
     * null or empty, and the position must be within the list, because only emptiness is checked.
     */
    public void markUnchecked(int position) {
        if (ussdList != null && ussdList.size() > 0) {
            ussdList.get(position).setChecked(0);
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the flag to 1, the value onBindViewHolder treats as checked, so the next bind ticks the
     * box and reports the item to the listener.
     */
    public void markChecked(int position) {
        if (ussdList != null && ussdList.size() > 0) {
            ussdList.get(position).setChecked(1);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public UssdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_repayment_page_moneytree, parent, false);
        return new UssdViewHolder(inflatedView);
    }

    /**
     * Holds the view that onCreateViewHolder inflated most recently, and each new holder
     * overwrites it.
     */
    public View inflatedView;

    // Only the USSD mode shows list items
    @Override
    public int getItemCount() {
        // The count is 0 in card mode, before any mode is set, and in USSD mode while the list is
        // null.
        if (bindMode.equals("ussdMoneytree")) {
            if (ussdList != null) {
                return ussdList.size();
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull UssdViewHolder viewHolder, int position) {
        if (bindMode.equals("cardMoneytree")) {
            viewHolder.itemLayout.setOnClickListener(new CardModeClickListener(this, position));
        }

        if (bindMode.equals("ussdMoneytree")) {
            Glide.with(context).load(ussdList.get(position).getImg()).into(viewHolder.logoView);
            viewHolder.subtitleView.setText(ussdList.get(position).getBank());
            viewHolder.titleView.setText(ussdList.get(position).getTypeDesc());
            // A checked item calls onItemSelected on every bind, so the callback fires again each
            // time the row is redrawn, such as after every notifyDataSetChanged. The mode passed
            // is always "ussdMoneytree".
            if (ussdList.get(position).getChecked() == 1) {
                viewHolder.checkBox.setChecked(true);
                listener.onItemSelected(position,
                    "ussdMoneytree",
                    ussdList.get(position).getTypeDesc(),
                    ussdList.get(position).getType());
            } else {
                viewHolder.checkBox.setChecked(false);
            }
            // The listener is rebuilt on each bind so that it carries this row's current position
            // and not a position from an earlier bind.
            viewHolder.itemLayout.setOnClickListener(new UssdItemClickListener(this, position));
        }
    }

    /**
     * Receives the position, mode, type description and type of a checked item.
     */
    public interface ItemSelectListener {
        void onItemSelected(int position, String mode, String typeDesc, String type);
    }

    public class UssdViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView titleView;
        public TextView subtitleView;
        public CheckBox checkBox;
        public RelativeLayout itemLayout;

        public UssdViewHolder(View itemview) {
            super(itemview);
            logoView = itemview.findViewById(R.id.id_bank_img_moneytree);
            titleView = itemview.findViewById(R.id.item_my_bankcard_bankname_moneytree);
            subtitleView = itemview.findViewById(R.id.item_my_bankcard_number_moneytree);
            checkBox = itemview.findViewById(R.id.id_check_moneytree);
            itemLayout = itemview.findViewById(R.id.layout_moneytree);
        }
    }
}
