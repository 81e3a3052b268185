/*
 * On click, switches the phone-code screen from SMS to voice delivery. It clears the entered code
 * and shows the voice prompt and hint while hiding the SMS countdown. It then requests a code of
 * type VOICE, starts the voice countdown and records VOICE as the current type.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

public class VoiceCodeClickListener implements View.OnClickListener {
	public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;

	public VoiceCodeClickListener(InputPhoneCodeActivityMoneyTreeMoneyTree activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The input is cleared first so digits typed for the SMS code do not carry over to the
		// voice code.
		InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).codeInputView.clearText();
		InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).tvTopText.setText(activity.getResources().getString(R.string.input_phone_code_top_voice_text_moneytree));
		InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).smsCountdownLayout.setVisibility(View.GONE);
		InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).voiceHintLayout.setVisibility(View.VISIBLE);
		// The code is requested for the stored phone number, with VOICE as the type and an empty
		// string as the last argument.
		InputPhoneCodeActivityMoneyTreeMoneyTree.sendCodeFor(activity, InputPhoneCodeActivityMoneyTreeMoneyTree.getPhone(activity), "VOICE", "");
		InputPhoneCodeActivityMoneyTreeMoneyTree.runStartVoiceCountdown(activity);
		InputPhoneCodeActivityMoneyTreeMoneyTree.setSmsType(activity, "VOICE");
	}
}
