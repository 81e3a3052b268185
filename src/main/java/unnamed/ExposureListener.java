package unnamed;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.fragment.HomeFragmentMoneyTree;

/**
 * The home tab's guide steps: the step's tv_i_know_moneytree view moves the flow on.
 */
public class ExposureListener implements ExposureBuilder.Callback {

    public final HomeFragmentMoneyTree fragment;

    public ExposureListener(HomeFragmentMoneyTree fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(int id, GuideFlow flow) {
        // A new click listener each time a step shows, bound to that step's flow.
        flow.findViewInCurtain(R.id.tv_i_know_moneytree).setOnClickListener(new ActionClickListener(this, flow));
    }

    /**
     * Nothing happens when the guide ends.
     */
    @Override
    public void onFinish() {
    }
}
