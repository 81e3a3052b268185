/*
 * Caches the views of the verification-code screen. These are the back button, heading and phone
 * labels, a PwdEditTextMoneyTree for the code, the layouts and labels for the SMS countdown,
 * resend, voice code and no-code options, and a confirm button. The constructor assigns each final
 * field with one findViewById on the root, so every reference is ready before the binding is
 * returned, or null for an absent id. Only tvTopText, tvPhone, countdownView and codeInputView
 * carry a specific type; the rest are plain View.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.myview.PwdEditTextMoneyTree;

/** The views of activity_input_phone_code_moneytree that the code reads. */
public abstract class ActivityInputPhoneCodeMoneytreeBinding extends ViewDataBinding {
    public final View ivBack;
    public final TextView tvTopText;
    public final TextView tvPhone;
    public final PwdEditTextMoneyTree codeInputView;
    public final View smsCountdownLayout;
    public final TextView countdownView;
    public final View tvResend;
    public final View tvVoiceCode;
    public final View voiceHintLayout;
    public final View voiceCountdownLayout;
    public final View tvNoCode;
    public final View btnConfirm;

    protected ActivityInputPhoneCodeMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        tvTopText = root.findViewById(R.id.tv_top_text);
        tvPhone = root.findViewById(R.id.tv_phone);
        codeInputView = root.findViewById(R.id.code_input_view);
        smsCountdownLayout = root.findViewById(R.id.sms_countdown_layout);
        countdownView = root.findViewById(R.id.countdown_view);
        tvResend = root.findViewById(R.id.tv_resend);
        tvVoiceCode = root.findViewById(R.id.tv_voice_code);
        voiceHintLayout = root.findViewById(R.id.voice_hint_layout);
        voiceCountdownLayout = root.findViewById(R.id.voice_countdown_layout);
        tvNoCode = root.findViewById(R.id.tv_no_code);
        btnConfirm = root.findViewById(R.id.btn_confirm);
    }
}
