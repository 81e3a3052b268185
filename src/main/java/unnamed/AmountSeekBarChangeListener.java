/*
 * Turns the loan amount seek bar's position into an amount, stores it on the loan-choice screen,
 * and shows it with the currency unit and formatting in two labels.
 */
package unnamed;

import android.widget.SeekBar;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.activity.ChooseLoanActivityMoneyTreeMoneyTree;

/**
 * The amount bar: progress counts from the minimum amount and is taken down to a whole step, e.g.
 * min 3000, step 1000, progress 2500 gives 5000; the top of the bar is the maximum.
 */
public class AmountSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ChooseLoanActivityMoneyTreeMoneyTree activity;
    public final int maxProgress;

    public AmountSeekBarChangeListener(ChooseLoanActivityMoneyTreeMoneyTree activity, int maxProgress) {
        this.activity = activity;
        this.maxProgress = maxProgress;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The step is floored at 1 so that a zero or negative step from the screen cannot cause a
        // division by zero.
        int step = Math.max(1, ChooseLoanActivityMoneyTreeMoneyTree.getAmountStep(activity));
        // maxProgress is checked first, so the end of the bar gives exactly the maximum even when
        // the stepped sum would fall short of it.
        int amount = progress >= maxProgress ? ChooseLoanActivityMoneyTreeMoneyTree.getMaxAmount(activity)
                : ChooseLoanActivityMoneyTreeMoneyTree.getMinAmount(activity) + progress / step * step;
        ChooseLoanActivityMoneyTreeMoneyTree.setSelectedAmount(activity, amount);
        // Both labels get the same text on every change, whether the user or code moved the bar.
        String text = activity.getString(R.string.unit_moneytree) + CommonUtil.format(String.valueOf(amount));
        ChooseLoanActivityMoneyTreeMoneyTree.getBinding(activity).selectedAmountText.setText(text);
        ChooseLoanActivityMoneyTreeMoneyTree.getBinding(activity).loanAmountText.setText(text);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
