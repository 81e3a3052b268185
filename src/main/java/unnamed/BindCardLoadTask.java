/*
 * Runnable that, when run, asks the binding activity's presenter to bind a card. It reads the
 * presenter, product id and user token from the activity at run time, not when the task is
 * created.
 */
package unnamed;

import com.lormelin.moneytree.ui.activity.LoadingBindCardActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.presenter.LoadingBindCardPresenterMoneyTree;

public class BindCardLoadTask implements Runnable {
    public final LoadingBindCardActivityMoneyTreeMoneyTree activity;

    public BindCardLoadTask(LoadingBindCardActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoadingBindCardPresenterMoneyTree presenter = LoadingBindCardActivityMoneyTreeMoneyTree.getPresenter(activity);
        presenter.bindCard(activity,
                LoadingBindCardActivityMoneyTreeMoneyTree.getProductId(activity),
                LoadingBindCardActivityMoneyTreeMoneyTree.getUserToken(activity));
    }
}
