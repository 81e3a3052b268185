/*
 * Passes a click on a history row to the adapter's listener, together with the row's adapter
 * position.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.HistoryShowAdapterMoneyTree;

public class HistoryClickHandler implements View.OnClickListener {
    public final HistoryShowAdapterMoneyTree.HistoryViewHolder holder;
    public final HistoryShowAdapterMoneyTree adapter;

    public HistoryClickHandler(HistoryShowAdapterMoneyTree.HistoryViewHolder holder, HistoryShowAdapterMoneyTree adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is read when the click happens, not when the view was bound, so it is
        // correct after items move.
        HistoryShowAdapterMoneyTree.getListener(adapter).onClick(holder.getAdapterPosition());
    }
}
