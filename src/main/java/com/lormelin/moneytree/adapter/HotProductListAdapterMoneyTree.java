/*
 * Shows a second product list from one ProductEntityMoneyTree, with the same row fields as the
 * home product list but inflated from hot_product_item_moneytree. setProduct replaces the entity,
 * appendProducts adds items after the current last one, and refresh redraws with no change to the
 * data; all three tell the RecyclerView that the whole data set changed. Each bound row takes its
 * texts, button size and background, label text and Glide-loaded logo from the item at its
 * position. Button taps pass the item at the holder's current adapter position to the
 * HotProductClickListener.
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

import unnamed.DensityUtil;

public class HotProductListAdapterMoneyTree extends RecyclerView.Adapter<HotProductListAdapterMoneyTree.HotProductViewHolder> {

    /**
     * Backs every row by reference; a null entity or a null data list means zero rows.
     */
    public ProductEntityMoneyTree product = null;
    public Context context;
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the newest row view.
     */
    public View inflatedView;
    public HotProductClickListener listener;


    /**
     * Static accessors that return the listener and entity fields unchanged.
     */
    public static HotProductClickListener getListener(HotProductListAdapterMoneyTree adapter) {
        return adapter.listener;
    }

    public static ProductEntityMoneyTree getProduct(HotProductListAdapterMoneyTree adapter) {
        return adapter.product;
    }

    public HotProductListAdapterMoneyTree(Context context, HotProductClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the given entity by reference and redraws all rows; null leaves the list empty.
     */
    public void setProduct(ProductEntityMoneyTree product) {
        this.product = new ProductEntityMoneyTree();
        this.product = product;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row after items inside product.data were changed in place; when no entity or
     * data list is set, nothing is redrawn.
     */
    public void refresh() {
        if (this.product != null && this.product.data != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Ignored until an entity with a data list has been set. Items are appended at index size() in
     * their given order, so 8 rows plus 4 gives 12, and then all rows redraw. A null argument or a
     * null data list inside it throws.
     */
    public void appendProducts(ProductEntityMoneyTree product) {
        if (this.product != null && this.product.data != null) {
            this.product.data.addAll(this.product.data.size(), product.data);
            this.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public HotProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.hot_product_item_moneytree, viewGroup, false);
        return new HotProductViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return (product != null && product.data != null) ? product.data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull HotProductViewHolder viewHolder, int i) {


        // Every bind sets all text views, so a recycled holder never keeps an earlier product's
        // values.
        viewHolder.titleView.setText(product.data.get(i).productName);
        viewHolder.loanLimitView.setText(product.data.get(i).loanLimit);
        viewHolder.dayRateView.setText(product.data.get(i).dayRate);

        // A null or empty expireDate hides the view with GONE and frees its space; any other value
        // shows it with that text.
        if (product.data.get(i).expireDate != null && !product.data.get(i).expireDate.isEmpty()){
            viewHolder.expireDateView.setVisibility(View.VISIBLE);
            viewHolder.expireDateView.setText(product.data.get(i).expireDate);
        }else{
            viewHolder.expireDateView.setVisibility(View.GONE);
        }

        // Longer button labels get the smaller text size
        String sContent = product.data.get(i).stateText.trim();
        // A trimmed label of 8 or more characters takes sp_12 and a shorter one takes sp_14. The
        // dimension is in pixels, which is why the size is set in COMPLEX_UNIT_PX.
        float tSize = sContent.length() > 7 ? context.getResources().getDimension(R.dimen.sp_12):context.getResources().getDimension(R.dimen.sp_14);
        viewHolder.btnView.setTextSize(TypedValue.COMPLEX_UNIT_PX,tSize);
        viewHolder.btnView.setText(sContent);

        viewHolder.borrowDayView.setText(product.data.get(i).loanTerm);
        // Only the exact string "1" selects the first background, and anything else selects the
        // second; a null applyState or stateText throws.
        if (product.data.get(i).applyState.equals("1"))
        {
            viewHolder.btnView.setBackgroundResource(R.drawable.bg_f27502_50_moneytree);
        }
        else
        {
            viewHolder.btnView.setBackgroundResource(R.drawable.bg_979797_50_moneytree);
        }

        // Commas in the label turn into " | " separators; "x,y,z" shows as "x | y | z".
        viewHolder.labelView.setText(product.data.get(i).productLabel.replaceAll(",", " | "));

        // The logo path is joined to a fixed base address, and the image is drawn into the row's
        // ImageView with 2 dp rounded corners.
        String url = "https://files.lender.example" + product.data.get(i).productLogo;
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dpToPx(2.0F))))
                .into(viewHolder.logoView);

    }

    /**
     * Caches the row's views when the row is inflated, and wires the button once; at tap time it
     * reads the adapter's current product and listener.
     */
    public class HotProductViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView btnView;
        public TextView dayRateView;
        public TextView loanLimitView;
        public ImageView logoView;
        public TextView labelView;
        public TextView expireDateView;
        public TextView borrowDayView;

        public HotProductViewHolder(View itemview) {
            super(itemview);

            titleView = itemview.findViewById(R.id.item_title_moneytree);
            btnView = itemview.findViewById(R.id.item_btn_moneytree);
            dayRateView = itemview.findViewById(R.id.day_rate_moneytree);
            loanLimitView = itemview.findViewById(R.id.loan_limit_moneytree);
            logoView = itemview.findViewById(R.id.app_item_img_moneytree);
            labelView = itemview.findViewById(R.id.app_item_label_moneytree);
            expireDateView = itemview.findViewById(R.id.expire_date_moneytree);
            borrowDayView = itemview.findViewById(R.id.borrow_day_moneytree);

            // getAdapterPosition is read when clicked so the item matches the row's current place
            // in the list; a tap after a data change, before the next layout, has no position and
            // does nothing.
            btnView.setOnClickListener(view -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onProductClick(product.data.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Receives the DataBean bound to the tapped row's button.
     */
    public interface HotProductClickListener {
        void onProductClick(ProductEntityMoneyTree.DataBean data);
    }
}
