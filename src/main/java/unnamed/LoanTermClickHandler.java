/*
 * Click handler for one loan-term row. When the term at its position is enabled, it reports that
 * term's days to the adapter's item listener and makes that row the only checked one.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.ChooseLoanTermAdapterMoneyTree;
import com.lormelin.moneytree.entity.LoanLimitEntityMoneyTree;

public class LoanTermClickHandler implements View.OnClickListener {
    public final ChooseLoanTermAdapterMoneyTree adapter;
    public final int position;

    public LoanTermClickHandler(ChooseLoanTermAdapterMoneyTree adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Clicks on a term whose enable value is not 1 do nothing.
        if (ChooseLoanTermAdapterMoneyTree.getLoanTerms(adapter).get(position).getEnable() == 1) {

            ChooseLoanTermAdapterMoneyTree.getItemClickListener(adapter).onItemClick(ChooseLoanTermAdapterMoneyTree.getLoanTerms(adapter).get(position).getDays());
            // Every checked flag is cleared before the clicked row is set, so at most one term
            // stays checked. notifyDataSetChanged then redraws all rows.
            for (LoanLimitEntityMoneyTree.DataBean.LoanTermBean bean : ChooseLoanTermAdapterMoneyTree.getLoanTerms(adapter)) {
                bean.setChecked(0);
            }
            ChooseLoanTermAdapterMoneyTree.getLoanTerms(adapter).get(position).setChecked(1);
            adapter.notifyDataSetChanged();

        }

    }
}
