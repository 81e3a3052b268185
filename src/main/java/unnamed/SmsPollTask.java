package unnamed;

import java.util.TimerTask;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

/**
 * Timer tick while an SMS code is awaited: asks again how the code reaches the number.
 */
public class SmsPollTask extends TimerTask {

    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;

    public SmsPollTask(InputPhoneCodeActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs on the Timer's own thread, not the main thread, and reads the phone again at every
        // tick.
        InputPhoneCodeActivityMoneyTreeMoneyTree.getPresenter(activity).pollDndStatus(InputPhoneCodeActivityMoneyTreeMoneyTree.getPhone(activity));
    }
}
