/*
 * Closes the pending-loans page when its back control is tapped, by calling the page's finish.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.fragment.PendingFragmentMoneyTree;

/**
 * Back on the pending-loans page: closes it.
 */
public class PendingBackClickListener implements View.OnClickListener {
    public final PendingFragmentMoneyTree page;

    public PendingBackClickListener(PendingFragmentMoneyTree page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // This reads the page passed at construction at tap time.
        page.finish();
    }
}
