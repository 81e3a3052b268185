/*
 * Switches phone verification from SMS to a voice code.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.activity.InputPhoneCodeActivityMoneyTreeMoneyTree;

/**
 * 语音验证码
 */
public class NoCodeClickListener implements View.OnClickListener {

    public final InputPhoneCodeActivityMoneyTreeMoneyTree activity;

    public NoCodeClickListener(InputPhoneCodeActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clears any digits already typed for the SMS code.
        InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).codeInputView.clearText();
        InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).tvTopText.setText(activity.getResources().getString(R.string.input_phone_code_top_voice_text_moneytree));
        // The SMS countdown is hidden and the voice hint is shown before the request goes out.
        InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).smsCountdownLayout.setVisibility(View.GONE);
        InputPhoneCodeActivityMoneyTreeMoneyTree.getBinding(activity).voiceHintLayout.setVisibility(View.VISIBLE);
        // Requests a code for the stored phone number with type "VOICE", then starts the voice
        // countdown.
        InputPhoneCodeActivityMoneyTreeMoneyTree.sendCodeFor(activity, InputPhoneCodeActivityMoneyTreeMoneyTree.getPhone(activity), "VOICE", "");
        InputPhoneCodeActivityMoneyTreeMoneyTree.runStartVoiceCountdown(activity);
        // Recorded last, after the request and countdown have started, as the current code type.
        InputPhoneCodeActivityMoneyTreeMoneyTree.setSmsType(activity, "VOICE");
    }
}
