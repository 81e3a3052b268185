/*
 * Runs the step where the user enters the code sent to their phone in order to log in. On setup it
 * masks and shows the phone number, registers a battery receiver, starts the accelerometer manager
 * and an SMS code reader, and asks the presenter to send a code. The DND status that comes back
 * picks SMS delivery with a countdown, optionally with periodic polling, or voice delivery with
 * its own countdown. Three java.util.Timer fields drive the SMS poll, the SMS countdown and the
 * voice countdown; each start method creates its timer only when the field is null, and each stop
 * method cancels it and sets it back to null. A successful login stores the token and phone, logs
 * analytics events and hands over to the main screen.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityInputPhoneCodeMoneytreeBinding;
import com.lormelin.moneytree.entity.DNDEntityMoneyTree;
import com.lormelin.moneytree.entity.LoginEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.GraphicCaptchaDialogMoneyTree;
import com.lormelin.moneytree.ui.presenter.InputPhoneCodePresenterMoneyTree;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppPreferences;
import unnamed.AccelerometerManager;
import unnamed.BatteryStatusReceiver;
import unnamed.CaptchaConfirmListener;
import unnamed.CloseClickListener;
import unnamed.ConfirmClickListener;
import unnamed.InputPhoneCodeView;
import unnamed.LoadingHelper;
import unnamed.PhoneCodeController;
import unnamed.PhoneCodeLoginTask;
import unnamed.PhoneCodeVoiceCountdownTask;
import unnamed.PhoneCodeTextChangeListener;
import unnamed.ResendClickListener;
import unnamed.SmsCodeListener;
import unnamed.SmsCodeReader;
import unnamed.SmsPollTask;
import unnamed.VoiceCodeClickListener;
import unnamed.NoCodeClickListener;

public class InputPhoneCodeActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<InputPhoneCodePresenterMoneyTree, ViewDataBinding> implements InputPhoneCodeView {

    public ActivityInputPhoneCodeMoneytreeBinding phoneCodeBinding;
    public String phone;
    public String verifyCode;
    public Timer smsPollTimer;
    public Timer countdownTimer;
    public TimerTask smsPollTask;
    public TimerTask countdownTask;
    public Timer voiceTimer;
    public TimerTask voiceTask;
    /**
     * Start values in seconds for the SMS and voice countdowns; the SMS value is read and changed
     * through getSmsCountdownSeconds and setSmsCountdownSeconds.
     */
    public int smsCountdownSeconds = 60;
    public int voiceCountdownSeconds = 180;
    /**
     * Delivery channel of the current code, "SMS" or "VOICE"; handleDndStatus sets it and
     * setSmsType lets other classes change it.
     */
    public String smsType = "SMS";
    public String batteryStatus;
    public int batteryLevel;
    public SmsCodeReader smsReader;
    /**
     * Location strings start empty; in this class they are only read, through getLongitude and
     * getLatitude.
     */
    public String longitude = "";
    public String latitude = "";
    /**
     * Cleared on login success, login failure and destroy; other classes set it through
     * setLoginInProgress.
     */
    public boolean loginInProgress;
    public FirebaseAnalytics analytics;

    // Accessors used by the listener, task and receiver classes
    public static ActivityInputPhoneCodeMoneytreeBinding getBinding(InputPhoneCodeActivityMoneyTreeMoneyTree a) {
        return a.phoneCodeBinding;
    }

    public static InputPhoneCodePresenterMoneyTree getPresenter(InputPhoneCodeActivityMoneyTreeMoneyTree a) {
        return a.presenter;
    }

    public static String getPhone(InputPhoneCodeActivityMoneyTreeMoneyTree a) {
        return a.phone;
    }

    public static String getSmsType(InputPhoneCodeActivityMoneyTreeMoneyTree a) {
        return a.smsType;
    }

    public static void setSmsType(InputPhoneCodeActivityMoneyTreeMoneyTree a, String smsType) {
        a.smsType = smsType;
    }

    public static void sendCodeFor(InputPhoneCodeActivityMoneyTreeMoneyTree a, String phone, String type, String picNum) {
        a.sendCode(phone, type, picNum);
    }

    public static void runStartVoiceCountdown(InputPhoneCodeActivityMoneyTreeMoneyTree a) {
        a.startVoiceCountdown();
    }

    public static int getSmsCountdownSeconds(InputPhoneCodeActivityMoneyTreeMoneyTree a) {
        return a.smsCountdownSeconds;
    }

    public static void setSmsCountdownSeconds(InputPhoneCodeActivityMoneyTreeMoneyTree a, int seconds) {
        a.smsCountdownSeconds = seconds;
    }

    public static Timer getCountdownTimer(InputPhoneCodeActivityMoneyTreeMoneyTree a) {
        return a.countdownTimer;
    }

    public static void setCountdownTimer(InputPhoneCodeActivityMoneyTreeMoneyTree a, Timer timer) {
        a.countdownTimer = timer;
    }

    public static int getBatteryLevel(InputPhoneCodeActivityMoneyTreeMoneyTree a) {
        return a.batteryLevel;
    }

    public static void setBatteryLevel(InputPhoneCodeActivityMoneyTreeMoneyTree a, int batteryLevel) {
        a.batteryLevel = batteryLevel;
    }

    public static String getBatteryStatus(InputPhoneCodeActivityMoneyTreeMoneyTree a) {
        return a.batteryStatus;
    }

    public static void setBatteryStatus(InputPhoneCodeActivityMoneyTreeMoneyTree a, String batteryStatus) {
        a.batteryStatus = batteryStatus;
    }

    public static String getLongitude(InputPhoneCodeActivityMoneyTreeMoneyTree a) {
        return a.longitude;
    }

    public static String getLatitude(InputPhoneCodeActivityMoneyTreeMoneyTree a) {
        return a.latitude;
    }

    public static boolean isLoginInProgress(InputPhoneCodeActivityMoneyTreeMoneyTree a) {
        return a.loginInProgress;
    }

    public static void setLoginInProgress(InputPhoneCodeActivityMoneyTreeMoneyTree a, boolean loginInProgress) {
        a.loginInProgress = loginInProgress;
    }

    public static void setVerifyCode(InputPhoneCodeActivityMoneyTreeMoneyTree a, String verifyCode) {
        a.verifyCode = verifyCode;
    }

    @Override
    @Nullable
    public InputPhoneCodePresenterMoneyTree createPresenter() {
        return new InputPhoneCodePresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_phone_code_moneytree;
    }

    @Override
    public void setupBinding() {
        phoneCodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_input_phone_code_moneytree);
        super.setupBinding();
        // The phone extra must be present, since length() is called on it directly.
        phone = getIntent().getStringExtra("phone");
        // Only ten-digit numbers are masked: for "9876543210" the first six characters "987654"
        // are replaced, showing " ******3210"; any other length leaves the layout's text.
        if (phone.length() == 10) {
            phoneCodeBinding.tvPhone.setText(" " + phone.replace(phone.substring(0, 6), "******"));
        }
        // Paired with unregisterReceiver in onDestroy; batteryReceiver is built at field
        // initialization, so it already exists here.
        IntentFilter intent = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        registerReceiver(batteryReceiver, intent);
        // Started here and stopped in onDestroy.
        AccelerometerManager.getInstance().start(this);
        analytics = FirebaseAnalytics.getInstance(this);
        initSmsReader();
    }

    @Override
    public void initData() {
        super.initData();
        // Requests a code for the phone from the extra as soon as the screen's data is
        // initialized.
        presenter.sendSmsCode(phone);
    }

    @Override
    public void onResume() {
        super.onResume();
        // smsReader is created in setupBinding; any exception thrown while resuming it is ignored.
        try {
            if (smsReader != null) {
                smsReader.resume();
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void initListeners() {
        super.initListeners();
        phoneCodeBinding.ivBack.setOnClickListener(new CloseClickListener(this));
        phoneCodeBinding.codeInputView.setOnTextChangeListener(new PhoneCodeTextChangeListener(this));
        phoneCodeBinding.tvResend.setOnClickListener(new ResendClickListener(this));
        phoneCodeBinding.tvVoiceCode.setOnClickListener(new VoiceCodeClickListener(this));
        phoneCodeBinding.btnConfirm.setOnClickListener(new ConfirmClickListener(this));
        phoneCodeBinding.tvNoCode.setOnClickListener(new NoCodeClickListener(this));
    }

    public final void sendCode(String phoneNun, String type, String picNum) {
        // Goes through the presenter's captcha check with the phone, channel and picture code; the
        // DND handlers below pass an empty picture code.
        presenter.verifyCaptcha(phoneNun, type, picNum);
    }

    // 10: SMS code with polling, 0: SMS code, 1: voice code
    @Override
    public void handleDndStatus(DNDEntityMoneyTree dndEntity) {
        // Status values other than 10, 0 and 1 change nothing.
        int dndStatus = dndEntity.getData();
        // Example: status 10 starts the countdown ticking every second, starts polling after 2 s
        // and then every 5 s, and requests an SMS code.
        if (dndStatus == 10) {
            startCountdown();
            startSmsPolling();
            sendCode(phone, "SMS", "");
            phoneCodeBinding.tvTopText.setText(getResources().getString(R.string.input_phone_code_top_text_moneytree));
            smsType = "SMS";
        } else if (dndStatus == 0) {
            startCountdown();
            sendCode(phone, "SMS", "");
            phoneCodeBinding.tvTopText.setText(getResources().getString(R.string.input_phone_code_top_text_moneytree));
            smsType = "SMS";
        } else if (dndStatus == 1) {
            phoneCodeBinding.tvTopText.setText(getResources().getString(R.string.input_phone_code_top_voice_text_moneytree));
            // startVoiceCountdown also hides the SMS countdown layout and shows the voice one.
            startVoiceCountdown();
            sendCode(phone, "VOICE", "");
            phoneCodeBinding.tvTopText.setText(getResources().getString(R.string.input_phone_code_top_voice_text_moneytree));
            smsType = "VOICE";
        }
    }

    @Override
    public void onDndChecked(DNDEntityMoneyTree dndEntity) {
        // Status 1 switches the screen to voice, hiding the SMS countdown, showing the voice hint
        // and stopping both SMS timers; status 0 keeps the countdown but stops polling; other
        // values do nothing.
        if (dndEntity.getData() == 1) {
            phoneCodeBinding.smsCountdownLayout.setVisibility(View.GONE);
            phoneCodeBinding.voiceHintLayout.setVisibility(View.VISIBLE);
            stopCountdown();
            stopSmsPolling();
        } else if (dndEntity.getData() == 0) {
            stopSmsPolling();
        }
    }

    @Override
    public void showCaptchaDialog(String param) {
        GraphicCaptchaDialogMoneyTree mGraphicCaptchaDialog = new GraphicCaptchaDialogMoneyTree(this, phone);
        // The confirm listener gets this activity and the param value passed to this method.
        mGraphicCaptchaDialog.setOnClick(new CaptchaConfirmListener(this, param));
        mGraphicCaptchaDialog.show();
    }

    @Override
    public void onLoginSuccess(LoginEntityMoneyTree.DataBean dataBean) {
        Log.e("lllllllllllll", "1111111111");
        // Reset before the token check, so an empty token still leaves the screen ready for
        // another attempt.
        loginInProgress = false;
        if (!TextUtils.isEmpty(dataBean.getToken())) {
            logLoginEvent("phone");
            // getLoginFlag must be non-null here; "REGISTER" adds a sign-up event on top of the
            // login event.
            if (dataBean.getLoginFlag().equals("REGISTER")) {
                logSignUpEvent("phone");
            }
            Log.e("lllllllllllll", "2222222222");
            AppPreferences.saveToken(this, dataBean.getToken());
            AppPreferences.savePhone(this, phone);
            // The stored timestamp is reset to 0 along with the new token and phone.
            AppPreferences.saveTimestamp(this, 0L);
            // Runs on its own thread; the navigation below does not wait for it.
            new Thread(new PhoneCodeLoginTask(this, dataBean)).start();

            Intent intent = new Intent(this, MainActivityMoneyTree.class);
            intent.putExtra("backType", "btnTryOtherLoansMoneytree");
            // CLEAR_TOP brings an existing main activity forward and drops the activities above
            // it, and finish() removes this screen as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onLoginFailed() {
        loginInProgress = false;
    }

    public final void startSmsPolling() {
        if (smsPollTimer == null) {
            smsPollTimer = new Timer();
            smsPollTask = new SmsPollTask(this);
            // First poll 2000 ms after scheduling, then every 5000 ms.
            smsPollTimer.schedule(smsPollTask, 2000L, 5000L);
        }
    }

    public final void startCountdown() {
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTask = new PhoneCodeController(this);
            // First tick runs immediately, then one every 1000 ms.
            countdownTimer.schedule(countdownTask, 0L, 1000L);
        }
    }

    public final void startVoiceCountdown() {
        phoneCodeBinding.smsCountdownLayout.setVisibility(View.GONE);
        phoneCodeBinding.voiceCountdownLayout.setVisibility(View.VISIBLE);
        if (voiceTimer == null) {
            voiceTimer = new Timer();
            voiceTask = new PhoneCodeVoiceCountdownTask(this);
            voiceTimer.schedule(voiceTask, 0L, 1000L);
        }
    }


    /**
     * A cancelled java.util.Timer cannot be scheduled again, so setting the fields to null lets
     * the start method build a fresh one.
     */
    public final void stopSmsPolling() {
        if (smsPollTimer != null) {
            smsPollTimer.cancel();
            smsPollTimer = null;
            smsPollTask = null;
        }
    }

    public final void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            countdownTask = null;
        }
    }

    public final void stopVoiceCountdown() {
        if (voiceTimer != null) {
            voiceTimer.cancel();
            voiceTimer = null;
            voiceTask = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops all three timers so no task keeps firing, clears the login flag, and undoes the
        // receiver and accelerometer registration made in setupBinding.
        stopVoiceCountdown();
        stopSmsPolling();
        stopCountdown();
        loginInProgress = false;
        unregisterReceiver(batteryReceiver);
        AccelerometerManager.getInstance().stop();
    }

    /**
     * Field initializers run during construction, so the receiver exists before setupBinding
     * registers it.
     */
    public BroadcastReceiver batteryReceiver = new BatteryStatusReceiver(this);

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    public final void initSmsReader() {
        // Only one reader is ever created; later calls return early.
        if (smsReader != null) return;
        smsReader = new SmsCodeReader(this);
        smsReader.setListener(new SmsCodeListener(this));
        smsReader.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Any exception here, including one from a reader that was never created, is ignored.
            smsReader.pause();
        } catch (Exception e) {
        }
    }

    /**
     * Logs the standard analytics login event with the given method; analytics is assigned in
     * setupBinding, so this must run after it.
     */
    public final void logLoginEvent(String method) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, method);
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    public final void logSignUpEvent(String method) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, method);
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }
}
