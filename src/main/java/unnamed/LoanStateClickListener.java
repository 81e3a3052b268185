/*
 * Forwards taps on a label row to the adapter's listener, passing the en_name and value of the
 * entry at index 2 in the group at the holder's position.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.LabelCheckAdapterMoneyTree;

public class LoanStateClickListener implements View.OnClickListener {
    public final LabelCheckAdapterMoneyTree.LabelViewHolder holder;
    public final LabelCheckAdapterMoneyTree adapter;

    public LoanStateClickListener(LabelCheckAdapterMoneyTree.LabelViewHolder holder, LabelCheckAdapterMoneyTree adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read when the click happens, so the row's current group is used even
        // after items move.
        LabelCheckAdapterMoneyTree.getListener(adapter).onLabelClick(LabelCheckAdapterMoneyTree.getGroups(adapter).get(holder.getAdapterPosition()).get(2).en_name, LabelCheckAdapterMoneyTree.getGroups(adapter).get(holder.getAdapterPosition()).get(2).value);
    }
}
