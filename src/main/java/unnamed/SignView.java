package unnamed;

import com.lormelin.moneytree.entity.PushEntityMoneyTree;

/**
 * View contract of the signing screen: the calculation and notice of CalculateView, and the
 * signed loan.
 */
public interface SignView extends CalculateView {
    /**
     * Receives the signed loan's data once signing succeeds.
     */
    void onPushData(PushEntityMoneyTree.DataBean data);
}
