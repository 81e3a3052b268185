/*
 * Turns seek-bar progress on the partial-repayment screen into a repayment amount, stores it on
 * the activity and shows it with the currency unit in front. The two ends of the bar map straight
 * to the given maximum and minimum. Positions in between are stepped up from the activity's
 * minimum and capped at the maximum.
 */
package unnamed;

import android.widget.SeekBar;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.activity.RepayPartActivityMoneyTreeMoneyTree;

public class RepayPartSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RepayPartActivityMoneyTreeMoneyTree activity;
    /**
     * Progress value that maps to maxAmount; it is checked before zero, so if it is 0 the bar's
     * zero position gives the maximum.
     */
    public final int targetProgress;
    public final double maxAmount;
    public final double minAmount;

    public RepayPartSeekBarListener(RepayPartActivityMoneyTreeMoneyTree activity, int targetProgress, double maxAmount, double minAmount) {
        this.activity = activity;
        this.targetProgress = targetProgress;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress == targetProgress) {
            RepayPartActivityMoneyTreeMoneyTree.getBinding(activity).repayAmountTv.setText(activity.getString(R.string.unit_moneytree) + CommonUtil.formatAmount(String.valueOf(maxAmount)));
            RepayPartActivityMoneyTreeMoneyTree.setRepayAmount(activity, maxAmount);
            return;
        }
        if (progress == 0) {
            RepayPartActivityMoneyTreeMoneyTree.getBinding(activity).repayAmountTv.setText(activity.getString(R.string.unit_moneytree) + CommonUtil.formatAmount(String.valueOf(minAmount)));
            RepayPartActivityMoneyTreeMoneyTree.setRepayAmount(activity, minAmount);
            return;
        }
        // Example: if divide returns 3, the step is 500 and the activity's minimum is 1000, the
        // amount is 500 * 3 + 1000 = 2500.
        double div = CommonUtil.divide(progress, RepayPartActivityMoneyTreeMoneyTree.getAmountStep(activity), 0);
        // This uses the activity's own minimum, not the minAmount field passed to the constructor.
        double currentProgress = RepayPartActivityMoneyTreeMoneyTree.getAmountStep(activity) * div + RepayPartActivityMoneyTreeMoneyTree.getMinAmount(activity);
        // A stepped amount above maxAmount is replaced by maxAmount, so the stored amount does not
        // exceed it on this path.
        if (currentProgress > maxAmount) {
            RepayPartActivityMoneyTreeMoneyTree.setRepayAmount(activity, maxAmount);
            RepayPartActivityMoneyTreeMoneyTree.getBinding(activity).repayAmountTv.setText(activity.getString(R.string.unit_moneytree) + CommonUtil.formatAmount(String.valueOf(maxAmount)));
        } else {
            RepayPartActivityMoneyTreeMoneyTree.setRepayAmount(activity, currentProgress);
            RepayPartActivityMoneyTreeMoneyTree.getBinding(activity).repayAmountTv.setText(activity.getString(R.string.unit_moneytree) + CommonUtil.formatAmount(String.valueOf(RepayPartActivityMoneyTreeMoneyTree.getRepayAmount(activity))));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
