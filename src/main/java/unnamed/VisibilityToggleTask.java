/*
 * Switches the bank-info screen from the voice-code layout back to the resend layout, reaching the
 * activity through the owning VoiceCountdownTask. It changes views, so it must run on the UI
 * thread.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

public class VisibilityToggleTask implements Runnable {
   public final VoiceCountdownTask owner;

   public VisibilityToggleTask(VoiceCountdownTask owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      BankInfoActivityMoneyTreeMoneyTree.getResendLayout(owner.activity).setVisibility(View.VISIBLE);
      BankInfoActivityMoneyTreeMoneyTree.getVoiceCodeLayout(owner.activity).setVisibility(View.GONE);
   }
}
