package unnamed;

import android.view.View;

import com.lormelin.moneytree.databinding.FragmentPendingNewMoneytreeBinding;
import com.lormelin.moneytree.ui.fragment.PendingFragmentMoneyTree;

/**
 * The pending page's header action: scrolls the list back to its first row.
 */
public class PendingActionClickListener implements View.OnClickListener {
    public final PendingFragmentMoneyTree page;

    public PendingActionClickListener(PendingFragmentMoneyTree page) {
        this.page = page;
    }

    /**
     * Position 0 is the first row; scrollToPosition jumps there at once, without a smooth scroll.
     */
    @Override
    public void onClick(View view) {
        ((FragmentPendingNewMoneytreeBinding) PendingFragmentMoneyTree.bindingOf(page)).recyclerView.scrollToPosition(0);
    }
}
