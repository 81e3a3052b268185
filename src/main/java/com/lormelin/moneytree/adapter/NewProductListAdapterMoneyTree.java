/*
 * Shows a list of loan products in a RecyclerView, one row per item of the held
 * ProductEntityMoneyTree's data list. The caller loads the first page with setEntity and later
 * pages with appendData, and either call redraws the whole list. Until setEntity supplies a
 * non-null data list, getItemCount reports zero and appendData does nothing. Each row's button
 * gets its click handler once, when the holder is created, and that handler is given the holder
 * and this adapter, so the entity and the ItemClickListener are reachable through the static
 * getters.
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

import unnamed.ProductButtonClickListener;
import unnamed.DensityUtil;

public class NewProductListAdapterMoneyTree extends RecyclerView.Adapter<NewProductListAdapterMoneyTree.ProductViewHolder> {

    public Context context;
    public ProductEntityMoneyTree entity = null;
    /**
     * Holds only the most recently inflated row, since onCreateViewHolder overwrites it for each
     * new holder.
     */
    public View itemView;
    public ItemClickListener listener;

    // Accessors used by the click listener classes
    public static ProductEntityMoneyTree getEntity(NewProductListAdapterMoneyTree adapter) {
        return adapter.entity;
    }

    public static ItemClickListener getListener(NewProductListAdapterMoneyTree adapter) {
        return adapter.listener;
    }

    public NewProductListAdapterMoneyTree(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the passed reference and redraws every row; a later appendData adds to this same
     * object's data list.
     */
    public void setEntity(ProductEntityMoneyTree entity) {
        this.entity = new ProductEntityMoneyTree();
        this.entity = entity;
        notifyDataSetChanged();
    }

    /**
     * Redraws only when there is a data list to show, so calling it before setEntity has no
     * effect.
     */
    public void refresh() {
        if (entity != null && entity.data != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Inserting at index size() is the same as adding at the end, so the incoming page follows the
     * current last item, then every row is redrawn. With no loaded list it returns unchanged, so
     * the first page has to come through setEntity. The incoming entity's data list must be
     * non-null.
     */
    public void appendData(ProductEntityMoneyTree entity) {
        if (this.entity == null || this.entity.data == null) {
            return;
        }
        this.entity.data.addAll(this.entity.data.size(), entity.data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so that RecyclerView adds the row itself while the
        // parent's layout params still apply.
        itemView = LayoutInflater.from(context).inflate(R.layout.hot_product_item_moneytree, viewGroup, false);
        return new ProductViewHolder(itemView);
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
    public void onBindViewHolder(@NonNull ProductViewHolder viewHolder, int i) {
        viewHolder.titleView.setText(entity.data.get(i).productName);
        viewHolder.loanLimitView.setText(entity.data.get(i).loanLimit);
        viewHolder.dayRateView.setText(entity.data.get(i).dayRate);
        // A missing or empty expiry date hides the view with GONE, so it takes no space. The
        // VISIBLE branch is needed because a recycled row may arrive hidden.
        if (entity.data.get(i).expireDate == null || entity.data.get(i).expireDate.isEmpty()) {
            viewHolder.expireDateView.setVisibility(View.GONE);
        } else {
            viewHolder.expireDateView.setVisibility(View.VISIBLE);
            viewHolder.expireDateView.setText(entity.data.get(i).expireDate);
        }
        String btnState = entity.data.get(i).stateText.trim();
        float tSize = 0;
        // Labels longer than seven characters after trimming get the smaller size. For example,
        // "Apply Now" has nine characters and uses sp_12, while "Apply" has five and uses sp_14.
        if (btnState.length() > 7) {
            tSize = context.getResources().getDimension(R.dimen.sp_12);
        } else {
            tSize = context.getResources().getDimension(R.dimen.sp_14);
        }
        // getDimension already returns pixels, so the size is set in pixel units; the default sp
        // unit would scale it a second time.
        viewHolder.buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tSize);
        viewHolder.buttonView.setText(btnState);
        // Only the exact string "1" picks the first background; any other value, including empty,
        // gets the second. stateText, applyState and productLabel are dereferenced directly, so
        // each item must carry them.
        if (entity.data.get(i).applyState.equals("1")) {
            viewHolder.buttonView.setBackgroundResource(R.drawable.bg_f27502_50_moneytree);
        } else {
            viewHolder.buttonView.setBackgroundResource(R.drawable.bg_979797_50_moneytree);
        }
        // Comma-separated labels are shown with bars, so "Fast,Low rate" becomes "Fast | Low
        // rate". replaceAll reads the comma as a regex, which matches only a comma.
        viewHolder.labelView.setText(entity.data.get(i).productLabel.replaceAll(",", " | "));


        // The logo path is appended to a fixed base URL and drawn with corners rounded by a 2dp
        // radius converted to pixels.
        Glide.with(context)
                .load("https://file.example" + entity.data.get(i).productLogo)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dpToPx(2.0F))))
                .into(viewHolder.imageView);

    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView buttonView;
        public ImageView imageView;
        public TextView labelView;
        public TextView loanLimitView;
        public TextView dayRateView;
        public TextView expireDateView;

        public ProductViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.item_title_moneytree);
            buttonView = view.findViewById(R.id.item_btn_moneytree);
            dayRateView = view.findViewById(R.id.day_rate_moneytree);
            loanLimitView = view.findViewById(R.id.loan_limit_moneytree);
            imageView = view.findViewById(R.id.app_item_img_moneytree);
            labelView = view.findViewById(R.id.app_item_label_moneytree);
            expireDateView = view.findViewById(R.id.expire_date_moneytree);

            buttonView.setOnClickListener(new ProductButtonClickListener(this, NewProductListAdapterMoneyTree.this));

        }
    }

    /**
     * Callback handed in by the owner of the list; the adapter only stores it for the button's
     * click handler to reach.
     */
    public interface ItemClickListener {
        void onItemClick(ProductEntityMoneyTree.DataBean data);
    }
}
