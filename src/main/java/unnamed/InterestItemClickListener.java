/*
 * Click listener for an interest list row that reports the row's position to the adapter's
 * listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.InterestListAdapterMoneyTree;

public class InterestItemClickListener implements View.OnClickListener
{
    public final InterestListAdapterMoneyTree.InterestViewHolder holder;

    public final InterestListAdapterMoneyTree adapter;

    public InterestItemClickListener(final InterestListAdapterMoneyTree.InterestViewHolder holder, final InterestListAdapterMoneyTree adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v)
    {
        // The position is read from the holder at click time rather than stored at construction,
        // so it follows later moves of the row.
        adapter.listener.onInterestClick(holder.getAdapterPosition());
    }
}
