package unnamed;

import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

/**
 * Shows the seconds left of the SMS countdown, e.g. "59s"; posted to the main thread.
 */
public class PhoneCodeCountdownTask implements Runnable {

    public final PhoneCodeController owner;

    public PhoneCodeCountdownTask(PhoneCodeController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The seconds are read when this runs, not when posted, so it shows the count of that
        // moment.
        InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(owner.activity).countdownView.setText(InputPhoneCodeActivityMoneyTreeMoneyTree.getSmsCountdownSeconds(owner.activity) + "s");
    }
}
