/*
 * Shows a list of verification steps. Each row has a title, a description, a divider, and at most
 * one state view, chosen by the item's auth state. The list passed to the constructor is used as
 * it is. Click handling is optional: a VerifyItemClickListener is attached to a row only if an
 * ItemClickListener was set through setItemClickListener before that row was bound. A listener set
 * later reaches existing rows only after they are bound again.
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

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.VerifyItemInfoMoneyTree;

import java.util.List;

import unnamed.VerifyItemClickListener;

public class VerifyListAdapterMoneyTree extends RecyclerView.Adapter<VerifyListAdapterMoneyTree.AuthViewHolder> {
    public Context context;
    /**
     * The caller's own list, kept without copying; getItemCount needs it to be non-null.
     */
    public List<VerifyItemInfoMoneyTree.DataBean.AuthInfoBean> authList;
    public ItemClickListener listener;
    /**
     * Holds the view that onCreateViewHolder inflated most recently, and each new holder
     * overwrites it.
     */
    public View inflatedView;

    /**
     * These static accessors return the given adapter's list and listener to code outside the
     * class.
     */
    public static List getAuthList(VerifyListAdapterMoneyTree adapter) {
        return adapter.authList;
    }

    public static ItemClickListener getListener(VerifyListAdapterMoneyTree adapter) {
        return adapter.listener;
    }

    public VerifyListAdapterMoneyTree(Context context, List<VerifyItemInfoMoneyTree.DataBean.AuthInfoBean> list_data) {
        this.context = context;
        authList = list_data;
    }

    @NonNull
    @Override
    public AuthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.verify_list_item_moneytree, parent, false);
        return new AuthViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return authList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AuthViewHolder myViewHolder, int position) {
        myViewHolder.titleView.setText(authList.get(position).getTitle());
        myViewHolder.descView.setText(authList.get(position).getDescribe());
        // Only rows after the first show the divider, so a list of three rows shows two dividers.
        if (position == 0) {
            myViewHolder.dividerView.setVisibility(View.GONE);
        } else {
            myViewHolder.dividerView.setVisibility(View.VISIBLE);
        }

        // All state views are hidden first, so a recycled row keeps no icon from an earlier state;
        // each state then shows its own view, and other state values show none.
        myViewHolder.lockImage.setVisibility(View.GONE);
        myViewHolder.buttonImage.setVisibility(View.GONE);
        myViewHolder.okImage.setVisibility(View.GONE);
        myViewHolder.arrowOkLayout.setVisibility(View.GONE);
        // For example, state 3 shows only okImage, and state 4 shows only the arrowOkLayout group.
        switch (authList.get(position).getAuthState()) {
            case 1:
                myViewHolder.lockImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                myViewHolder.buttonImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                myViewHolder.okImage.setVisibility(View.VISIBLE);
                break;
            case 4:
                myViewHolder.arrowOkLayout.setVisibility(View.VISIBLE);
                break;
        }

        // With no listener set, no click listener is attached here, and a recycled row keeps any
        // listener it got on an earlier bind.
        if (listener != null) {
            myViewHolder.itemView.setOnClickListener(new VerifyItemClickListener(this, position));
        }
    }

    /**
     * Only stores the listener; rows that are already bound pick it up on their next bind.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    /**
     * Receives a row's position and auth state.
     */
    public interface ItemClickListener {
        void onItemClick(int position, int authState);
    }

    /**
     * An inner class, so it belongs to one adapter instance. Its constructor only looks up the
     * row's views.
     */
    public class AuthViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView buttonImage;
        public ImageView okImage;
        public ImageView lockImage;
        public TextView descView;
        public LinearLayout arrowOkLayout;
        public View dividerView;

        public AuthViewHolder(View itemview) {
            super(itemview);
            titleView = itemview.findViewById(R.id.id_item_title_moneytree);
            buttonImage = itemview.findViewById(R.id.id_button_moneytree);
            okImage = itemview.findViewById(R.id.id_ok_img_moneytree);
            lockImage = itemview.findViewById(R.id.id_lock_img_moneytree);
            descView = itemview.findViewById(R.id.id_desc_moneytree);
            arrowOkLayout = itemview.findViewById(R.id.ln_arrorandok_moneytree);
            dividerView = itemview.findViewById(R.id.view_moneytree);
        }
    }
}
