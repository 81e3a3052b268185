/*
 * Loan-term click listener for the choose-loan screen: it stores the chosen day count on the
 * activity as a string and shows it in the loan days label, so 14 becomes "14 days".
 */
package unnamed;

import com.lormelin.moneytree.adapter.ChooseLoanTermAdapterMoneyTree;
import com.lormelin.moneytree.ui.activity.ChooseLoanActivityMoneyTreeMoneyTree;

public class ChooseLoanDayListener implements ChooseLoanTermAdapterMoneyTree.ItemClickListener {
    public final ChooseLoanActivityMoneyTreeMoneyTree activity;

    public ChooseLoanDayListener(ChooseLoanActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int chooseDay) {
        ChooseLoanActivityMoneyTreeMoneyTree.setDays(activity, String.valueOf(chooseDay));
        // The label reads the days back through the getter, so it shows exactly what was just
        // stored.
        ChooseLoanActivityMoneyTreeMoneyTree.getBinding(activity).loanDaysText.setText(ChooseLoanActivityMoneyTreeMoneyTree.getDays(activity) + " days");
    }
}
