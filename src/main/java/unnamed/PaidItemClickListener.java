/*
 * Turns a click on a paid-list row into the adapter listener's onPay call. It finds the row's
 * entry by the holder's adapter position at click time and passes along that entry's loanSn and
 * productId.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.PaidListAdapterMoneyTree;

public class PaidItemClickListener implements View.OnClickListener {
    
    public final PaidListAdapterMoneyTree tree;
    public final PaidListAdapterMoneyTree.PaidViewHolder outerHolder;
    
    public PaidItemClickListener(final PaidListAdapterMoneyTree.PaidViewHolder outerHolder, final PaidListAdapterMoneyTree tree) {
        this.outerHolder = outerHolder;
        this.tree = tree;
    }
    
    @Override
    public void onClick(final View view) {
        final String loanSn = PaidListAdapterMoneyTree.getEntity(tree).data.get(this.outerHolder.getAdapterPosition()).loanSn;
        final String productId = PaidListAdapterMoneyTree.getEntity(this.tree).data.get(this.outerHolder.getAdapterPosition()).productId;
        PaidListAdapterMoneyTree.getListener(this.tree).onPay(loanSn, productId);
    }
}
