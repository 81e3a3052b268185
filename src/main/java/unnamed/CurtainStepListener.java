/*
 * Guide callback that, whenever a guide step is shown, makes the step's tv_i_know_moneytree view
 * move the flow forward when tapped.
 */
package unnamed;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;

public class CurtainStepListener implements ExposureBuilder.Callback {

    @SuppressWarnings("unused")
    public final MainActivityMoneyTree activity;

    public CurtainStepListener(MainActivityMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(int id, GuideFlow curtainFlow) {
        // A new listener is attached each time a step is shown, bound to the flow passed in for
        // that step.
        curtainFlow.findViewInCurtain(R.id.tv_i_know_moneytree).setOnClickListener(
                new CurtainDismissListener(this, curtainFlow));
    }

    @Override
    public void onFinish() {
    }
}
