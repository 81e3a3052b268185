package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.WebBindCardActivityMoneyTree;

/**
 * The "done" icon of the add-card page: on to the card-bind status screen, as the back key does.
 */
public class BindCardCloseListener implements View.OnClickListener {
    public final WebBindCardActivityMoneyTree activity;

    public BindCardCloseListener(WebBindCardActivityMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Takes the same path as the back key, so both leave through the bind-status screen.
        WebBindCardActivityMoneyTree.returnToLoading(activity);
    }
}
