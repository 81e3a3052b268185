/*
 * A Runnable that calls the main activity's triggerGuide on the held activity whenever it is run.
 */
package unnamed;

import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;

public class MainActivityRefreshTask implements Runnable {
	public final MainActivityMoneyTree activity;

	public MainActivityRefreshTask(MainActivityMoneyTree activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MainActivityMoneyTree.triggerGuide(activity);
	}
}
