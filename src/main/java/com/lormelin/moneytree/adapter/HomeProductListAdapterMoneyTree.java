/*
 * Shows a list of loan products backed by the data list of one ProductEntityMoneyTree. setProduct
 * replaces the whole entity, and appendProducts adds another entity's items to the end of the
 * current list; both then redraw every row. Binding fills each row's text views from the matching
 * item, picks the button's text size and background from that item, and loads its logo with Glide.
 * A tap on a row's button passes the item at the holder's current adapter position to the
 * ProductClickListener given at construction.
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

public class HomeProductListAdapterMoneyTree extends RecyclerView.Adapter<HomeProductListAdapterMoneyTree.ProductViewHolder> {

    /**
     * Source of every row; when this or its data list is null, the list has zero rows. It is the
     * entity passed to setProduct, so appendProducts grows the caller's own data list.
     */
    public ProductEntityMoneyTree product = null;
    public Context context;
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    public View inflatedView;
    public ProductClickListener listener;

    /**
     * Static accessors that hand back the adapter's listener and entity fields as they are.
     */
    public static ProductClickListener getListener(HomeProductListAdapterMoneyTree adapter) {
        return adapter.listener;
    }

    public static ProductEntityMoneyTree getProduct(HomeProductListAdapterMoneyTree adapter) {
        return adapter.product;
    }

    public HomeProductListAdapterMoneyTree(Context context, ProductClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Stores the given entity by reference and redraws all rows; passing null empties the list
     * because getItemCount then returns 0.
     */
    public void setProduct(ProductEntityMoneyTree product) {
        this.product = new ProductEntityMoneyTree();
        this.product = product;
        notifyDataSetChanged();
    }

    /**
     * Does nothing until setProduct has supplied an entity with a non-null data list, so an append
     * before the first load is dropped. New items go in at index size(), after the last row, and
     * keep their order; for example, 10 rows plus 5 gives 15. A null argument, or a null data list
     * inside it, throws.
     */
    public void appendProducts(ProductEntityMoneyTree product) {
        if (this.product != null && this.product.data != null) {
            this.product.data.addAll(this.product.data.size(), product.data);
            this.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.home_product_item_moneytree, viewGroup, false);
        return new ProductViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return (product != null && product.data != null) ? product.data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder viewHolder, int i) {


        // Assumes an item exists at i. All four texts are set on every bind, so a recycled row
        // shows none of its earlier values.
        viewHolder.titleView.setText(product.data.get(i).productName);
        viewHolder.loanLimitView.setText(product.data.get(i).loanLimit);
        viewHolder.dayRateView.setText(product.data.get(i).dayRate);
        viewHolder.borrowDayView.setText(product.data.get(i).loanTerm);

        // A null or empty expireDate sets the view to GONE, which frees its space and keeps a
        // recycled row from showing an old date.
        if (product.data.get(i).expireDate != null && !product.data.get(i).expireDate.isEmpty()){
            viewHolder.expireDateView.setVisibility(View.VISIBLE);
            viewHolder.expireDateView.setText(product.data.get(i).expireDate);
        }else{
            viewHolder.expireDateView.setVisibility(View.GONE);
        }

        // Longer button labels get the smaller text size
        String sContent = product.data.get(i).stateText.trim();
        // After trimming, a label longer than 7 characters (8 or more) takes sp_12 and any shorter
        // one takes sp_14. getDimension already returns pixels, so the size is applied as
        // COMPLEX_UNIT_PX and is not scaled a second time.
        float tSize = sContent.length() > 7 ? context.getResources().getDimension(R.dimen.sp_12):context.getResources().getDimension(R.dimen.sp_14);
        viewHolder.btnView.setTextSize(TypedValue.COMPLEX_UNIT_PX,tSize);
        viewHolder.btnView.setText(sContent);
        // Only an applyState of exactly "1" takes the first background, and every other value
        // takes the second. A null applyState throws here, and so does a null stateText above.
        if (product.data.get(i).applyState.equals("1"))
        {
            viewHolder.btnView.setBackgroundResource(R.drawable.bg_f27502_50_moneytree);
        }
        else
        {
            viewHolder.btnView.setBackgroundResource(R.drawable.bg_979797_50_moneytree);
        }

        // Each comma in the label becomes " | ", so "a,b" shows as "a | b"; as a regex, the comma
        // matches only itself.
        viewHolder.labelView.setText(product.data.get(i).productLabel.replaceAll(",", " | "));

        // The logo path is appended to a fixed base address. Glide then loads the image into the
        // row's ImageView with corners rounded by 2 dp, converted to pixels.
        String url = "https://files.lender.example" + product.data.get(i).productLogo;
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dpToPx(2.0F))))
                .into(viewHolder.logoView);

    }

    /**
     * Looks up the row's views once per inflated row, and sets the button listener once here; the
     * listener reads the outer adapter's product and listener fields at tap time.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView btnView;
        public TextView dayRateView;
        public TextView loanLimitView;
        public ImageView logoView;
        public TextView labelView;
        public TextView expireDateView;
        public TextView borrowDayView;

        public ProductViewHolder(View itemview) {
            super(itemview);

            titleView = itemview.findViewById(R.id.item_title_moneytree);
            btnView = itemview.findViewById(R.id.item_btn_moneytree);
            dayRateView = itemview.findViewById(R.id.day_rate_moneytree);
            loanLimitView = itemview.findViewById(R.id.loan_limit_moneytree);
            labelView = itemview.findViewById(R.id.app_item_label_moneytree);

            logoView = itemview.findViewById(R.id.app_item_img_moneytree);
            expireDateView = itemview.findViewById(R.id.expire_date_moneytree);
            borrowDayView = itemview.findViewById(R.id.borrow_day_moneytree);

            // The position is read at click time, not bind time, so the row clicked after inserts
            // or removals still maps to its current item; a tap after a data change, before the
            // next layout, has no position and does nothing.
            btnView.setOnClickListener(view -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onProductClick(product.data.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Called with the DataBean of the row whose button was tapped.
     */
    public interface ProductClickListener {
        void onProductClick(ProductEntityMoneyTree.DataBean data);
    }
}
