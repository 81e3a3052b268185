/*
 * Shows a list of recommended loan products in a RecyclerView, and each row is filled from one
 * entry of the data list held in a ProductEntityMoneyTree. setProductEntity replaces the whole
 * list and appendProducts grows it, and each change ends in notifyDataSetChanged so every row is
 * bound again. onBindViewHolder fills a row with the name, limit, rate and dates, an apply caption
 * whose size and background depend on its text and state, the labels, and a logo loaded through
 * Glide. Each holder wires its apply button to an ApplyButtonClickListener that is given both the
 * holder and this adapter.
 */
package com.lormelin.moneytree.adapter;

import android.content.Context;
import android.util.TypedValue;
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
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;

import unnamed.ApplyButtonClickListener;
import unnamed.DensityUtil;

public class RecomProductListAdapterMoneyTree extends RecyclerView.Adapter<RecomProductListAdapterMoneyTree.ProductViewHolder> {
    public Context context;
    /**
     * Null until setProductEntity is called, and getItemCount, refresh and appendProducts treat a
     * null entity or a null data list as an empty list.
     */
    public ProductEntityMoneyTree productEntity = null;
    public ProductClickListener itemListener;
    /**
     * Holds the view that onCreateViewHolder inflated most recently, and each new holder
     * overwrites it.
     */
    public View inflatedView;

    /**
     * These static accessors return the fields of the given adapter, so code outside it can read
     * the current products and the click listener.
     */
    public static ProductEntityMoneyTree getProductEntity(RecomProductListAdapterMoneyTree adapter) {
        return adapter.productEntity;
    }

    public static ProductClickListener getItemListener(RecomProductListAdapterMoneyTree adapter) {
        return adapter.itemListener;
    }

    public RecomProductListAdapterMoneyTree(Context context, ProductClickListener itemListener) {
        this.context = context;
        this.itemListener = itemListener;
    }

    /**
     * Replaces the whole product list with the given entity, which may be null, and then redraws
     * every row.
     */
    public void setProductEntity(ProductEntityMoneyTree productEntity) {
        this.productEntity = new ProductEntityMoneyTree();
        this.productEntity = productEntity;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, but only once a product list has been set; if none is set, the call does
     * nothing.
     */
    public void refresh() {
        if (productEntity != null && productEntity.data != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Adds the new items after the current ones inside the list object that is already held, so it
     * changes the list that was passed to setProductEntity. For example, with 10 items held and 5
     * appended, the new items take positions 10 to 14. If no list is held yet, nothing is added.
     */
    public void appendProducts(ProductEntityMoneyTree entity) {
        if (productEntity != null && productEntity.data != null) {
            productEntity.data.addAll(productEntity.data.size(), entity.data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.hot_product_item_moneytree, parent, false);

        return new ProductViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        if (productEntity != null && productEntity.data != null) {
            return productEntity.data.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder myViewHolder, int position) {

        myViewHolder.titleView.setText(productEntity.data.get(position).productName);
        myViewHolder.loanLimitView.setText(productEntity.data.get(position).loanLimit);
        myViewHolder.dayRateView.setText(productEntity.data.get(position).dayRate);


        // The due date is hidden only when it is an empty string. For any other value, including
        // null, its text is set and the view is shown.
        if (productEntity.data.get(position).dueDate != null && productEntity.data.get(position).dueDate.isEmpty()) {
            myViewHolder.dueDateView.setVisibility(View.GONE);
        } else {
            myViewHolder.dueDateView.setText(productEntity.data.get(position).dueDate);
            myViewHolder.dueDateView.setVisibility(View.VISIBLE);
        }
        // The expiry date is shown only when it is non-null and has text; otherwise it is hidden.
        if (productEntity.data.get(position).expireDate != null && !productEntity.data.get(position).expireDate.isEmpty()) {
            myViewHolder.expireDateView.setVisibility(View.VISIBLE);
            myViewHolder.expireDateView.setText(productEntity.data.get(position).expireDate);
        } else {
            myViewHolder.expireDateView.setVisibility(View.GONE);
        }

        // Long button captions get the smaller text size
        String btnState = productEntity.data.get(position).stateText.trim();
        float tSize;
        // The cutoff counts characters after trimming. A caption of 8 or more characters uses the
        // sp_12 dimension, and one of 7 or fewer uses sp_14.
        if (btnState.length() > 7) {
            tSize = context.getResources().getDimension(R.dimen.sp_12);
        } else {
            tSize = context.getResources().getDimension(R.dimen.sp_14);
        }

        // getDimension returns a size already converted to pixels for the display, so it is
        // applied in pixel units; if it were passed as sp, it would be scaled a second time.
        myViewHolder.applyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, tSize);

        myViewHolder.applyButton.setText(btnState);
        // Only an applyState of exactly "1" gets the bg_f27502 background; any other value gets
        // the bg_979797 background.
        if (productEntity.data.get(position).applyState.equals("1")) {
            myViewHolder.applyButton.setBackgroundResource(R.drawable.bg_f27502_50_moneytree);
        } else {
            myViewHolder.applyButton.setBackgroundResource(R.drawable.bg_979797_50_moneytree);
        }

        // Comma-separated labels are shown with vertical bars between them, so "a,b" becomes "a |
        // b".
        myViewHolder.labelView.setText(productEntity.data.get(position).productLabel.replaceAll(",", " | "));

        // The logo field is added to a fixed host prefix to form the image address. The loaded
        // image is clipped to rounded corners of 2 dp, converted to pixels.
        Glide.with(context)
            .load("https://files.lender.example" + productEntity.data.get(position).productLogo)
            .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(2.0F)))).into(myViewHolder.logoView);
    }

    /**
     * Callback for a product row, which takes that row's data item.
     */
    public interface ProductClickListener {
        void onProductClick(ProductEntityMoneyTree.DataBean data);
    }

    /**
     * An inner, non-static class, so its constructor can hand the enclosing adapter to the
     * button's listener.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView loanLimitView;
        public TextView dayRateView;
        public TextView applyButton;
        public ImageView logoView;
        public TextView labelView;
        public TextView expireDateView;
        public TextView dueDateView;

        public ProductViewHolder(View itemview) {
            super(itemview);
            titleView = itemview.findViewById(R.id.item_title_moneytree);
            applyButton = itemview.findViewById(R.id.item_btn_moneytree);
            dayRateView = itemview.findViewById(R.id.day_rate_moneytree);
            loanLimitView = itemview.findViewById(R.id.loan_limit_moneytree);
            logoView = itemview.findViewById(R.id.app_item_img_moneytree);
            labelView = itemview.findViewById(R.id.app_item_label_moneytree);
            expireDateView = itemview.findViewById(R.id.expire_date_moneytree);
            dueDateView = itemview.findViewById(R.id.borrow_day_moneytree);

            // The listener is attached once, when the holder is created, and not on each bind. It
            // receives the holder and this adapter instead of a fixed position.
            applyButton.setOnClickListener(new ApplyButtonClickListener(this, RecomProductListAdapterMoneyTree.this));
        }
    }
}
