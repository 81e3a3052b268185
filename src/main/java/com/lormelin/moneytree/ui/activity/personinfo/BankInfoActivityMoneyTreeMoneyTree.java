/*
 * Collects a borrower's BVN, payout bank and repayment card, then submits them for a given
 * product. Startup loads the product's bank list into bankOptions. A later user-info callback
 * pre-fills the form from that list and locks it when verifyStatus is 3. Saving runs
 * validateInput, and the presenter's BVN callbacks either submit at once or detour through phone
 * verification. That detour picks SMS or voice from the DND result, opens a code dialog and drives
 * the shared countdown fields through two java.util.Timer instances, which onDestroy stops.
 */
package com.lormelin.moneytree.ui.activity.personinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.RepaymentBankListAdapterMoneyTree;
import com.lormelin.moneytree.databinding.ActivityBankInfoMoneytreeBinding;
import com.lormelin.moneytree.entity.BVNMatchEntityMoneyTree;
import com.lormelin.moneytree.entity.BVNResolveEntityMoneyTree;
import com.lormelin.moneytree.entity.BankInfoEntityMoneyTree;
import com.lormelin.moneytree.entity.DNDEntityMoneyTree;
import com.lormelin.moneytree.entity.OptionEntityMoneyTree;
import com.lormelin.moneytree.entity.RepaymentBankInfoEntityMoneyTree;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.CreditScoreWebActivityMoneyTree;
import com.lormelin.moneytree.ui.activity.WebBindCardActivityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.FailedDialogMoneyTree;
import com.lormelin.moneytree.ui.myview.GraphicCaptchaDialogMoneyTree;
import com.lormelin.moneytree.ui.myview.PwdEditTextMoneyTree;
import com.lormelin.moneytree.ui.presenter.BankInfoPresenterMoneyTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.BankInfoView;
import unnamed.BankInfoVoiceClickListener;
import unnamed.BankInfoSaveClickListener;
import unnamed.BvnClickListener;
import unnamed.BvnTextWatcher;
import unnamed.CaptchaCallback;
import unnamed.ClearClickListener;
import unnamed.CloseDialogClickListener;
import unnamed.DialogClickListener;
import unnamed.BvnCodeSubmitListener;
import unnamed.LoadingHelper;
import unnamed.PwdTextChangeListener;
import unnamed.SmsCountdownTask;
import unnamed.SmsResendListener;
import unnamed.BankPickerClickListener;
import unnamed.ToastUtil;
import unnamed.VoiceCountdownTask;

/**
 * Acts as both the presenter's view callback target and the repayment card list's selection
 * listener; the presenter is created in createPresenter and reached through the inherited
 * presenter field.
 */
public class BankInfoActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<BankInfoPresenterMoneyTree, ViewDataBinding> implements BankInfoView, RepaymentBankListAdapterMoneyTree.BankCardSelectListener {

    /**
     * Assigned in setupBinding; every method that touches views reads through this field, so it
     * must be set before initListeners or any presenter callback runs.
     */
    public ActivityBankInfoMoneytreeBinding binding;

    /**
     * Code/name pairs appended by showBankList; showUserInfo matches the saved receive bank code
     * against these keys to show the bank's name.
     */
    public List<OptionEntityMoneyTree> bankOptions = new ArrayList<>();
    public String productId;
    public String receiveBankCode;
    public String receiveBankName;

    /**
     * These four repay fields start empty and are filled from the first card in showRepaymentBank
     * or from a tapped card in onCardSelected; validateInput needs all four non-empty only when
     * bindState and requiredState are both "1".
     */
    public String repayAuthCode = "";
    public String repayBankName = "";
    public String bindState;//1需要展示,0不需要
    public String repayBankAccount = "";
    public String repayBankLogo = "";

    /**
     * Compared with "1" in validateInput: a repayment card is mandatory only when this and
     * bindState both equal "1".
     */
    public String requiredState;

    /**
     * A task/timer pair is non-null only while its countdown runs; the start methods create them
     * and the stop methods null them and reset the matching counter.
     */
    public TimerTask voiceTimerTask;
    public TimerTask smsTimerTask;
    public int smsCountdown = 60;  //短信等待的时间
    public int voiceCountdown = 180; //语音等待的时间
    public Timer smsTimer;
    public Timer voiceTimer;

    /**
     * These dialog views are looked up again on every showVerifyDialog call, so they always point
     * at the most recently opened dialog.
     */
    public TextView voiceTimeText, requestSmsOtpText, codeTypeTipText,
            smsTimeText, getVoiceCodeText, requestVoiceOtpText;
    public LinearLayout resendLayout, voiceCodeLayout, smsCodeLayout,
            requestVoiceOtpLayout;
    public PwdEditTextMoneyTree pwdEditText;
    public String otpCode = "";
    public String mobileNumber;
    /**
     * -1 means no DND result has arrived yet; showDnd then stores the last value (1, 0 or 10) and
     * compares the next result with it.
     */
    public int dndState = -1;
    /**
     * These two flags are read by showDnd to decide whether reopening the dialog should send a
     * fresh code; in the shown code they are written only through the static setters.
     */
    public boolean smsCodeSent = false;
    public boolean voiceCodeSent = false;
    public String codeType = "SMS";//默认发送短信
    public int verifyStatus;
    public boolean verifyPending = false;

    /**
     * Static pass-through accessors for this activity's fields and timer methods; they add no
     * logic, so any rule noted on a field or method applies through them unchanged.
     */
    public static ActivityBankInfoMoneytreeBinding getBinding(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.binding;
    }

    public static BankInfoPresenterMoneyTree getPresenter(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.presenter;
    }

    public static String getProductId(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.productId;
    }

    public static String getReceiveBankCode(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.receiveBankCode;
    }

    public static void setReceiveBankCode(BankInfoActivityMoneyTreeMoneyTree activity, String receiveBankCode) {
        activity.receiveBankCode = receiveBankCode;
    }

    public static void setReceiveBankName(BankInfoActivityMoneyTreeMoneyTree activity, String receiveBankName) {
        activity.receiveBankName = receiveBankName;
    }

    public static boolean checkInput(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.validateInput();
    }

    public static void submitBankInfo(BankInfoActivityMoneyTreeMoneyTree activity) {
        activity.buildAndSubmitBankInfo();
    }

    public static PwdEditTextMoneyTree getPwdEditText(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.pwdEditText;
    }

    public static void setOtpCode(BankInfoActivityMoneyTreeMoneyTree activity, String otpCode) {
        activity.otpCode = otpCode;
    }

    public static void setCodeType(BankInfoActivityMoneyTreeMoneyTree activity, String codeType) {
        activity.codeType = codeType;
    }

    public static LinearLayout getSmsCodeLayout(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.smsCodeLayout;
    }

    public static LinearLayout getVoiceCodeLayout(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.voiceCodeLayout;
    }

    public static LinearLayout getResendLayout(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.resendLayout;
    }

    public static TextView getSmsTimeText(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.smsTimeText;
    }

    public static TextView getVoiceTimeText(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.voiceTimeText;
    }

    public static int getSmsCountdown(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.smsCountdown;
    }

    public static void setSmsCountdown(BankInfoActivityMoneyTreeMoneyTree activity, int smsCountdown) {
        activity.smsCountdown = smsCountdown;
    }

    public static int getVoiceCountdown(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.voiceCountdown;
    }

    public static void setVoiceCountdown(BankInfoActivityMoneyTreeMoneyTree activity, int voiceCountdown) {
        activity.voiceCountdown = voiceCountdown;
    }

    public static void setSmsCodeSent(BankInfoActivityMoneyTreeMoneyTree activity, boolean smsCodeSent) {
        activity.smsCodeSent = smsCodeSent;
    }

    public static void setVoiceCodeSent(BankInfoActivityMoneyTreeMoneyTree activity, boolean voiceCodeSent) {
        activity.voiceCodeSent = voiceCodeSent;
    }

    public static Timer getSmsTimer(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.smsTimer;
    }

    public static void setSmsTimer(BankInfoActivityMoneyTreeMoneyTree activity, Timer smsTimer) {
        activity.smsTimer = smsTimer;
    }

    public static Timer getVoiceTimer(BankInfoActivityMoneyTreeMoneyTree activity) {
        return activity.voiceTimer;
    }

    public static void setVoiceTimer(BankInfoActivityMoneyTreeMoneyTree activity, Timer voiceTimer) {
        activity.voiceTimer = voiceTimer;
    }

    /**
     * Goes through startSmsTimer, so calling it while a countdown is already running does not add
     * a second timer.
     */
    public static void triggerSmsTimer(BankInfoActivityMoneyTreeMoneyTree activity) {
        activity.startSmsTimer();
    }

    public static void triggerVoiceTimer(BankInfoActivityMoneyTreeMoneyTree activity) {
        activity.startVoiceTimer();
    }

    /**
     * A tapped card becomes the repayment card.
     */
    @Override
    public void onCardSelected(RepaymentBankInfoEntityMoneyTree.DataBean.CardListBean card) {
        // Overwrites all four repay fields from the tapped card; buildAndSubmitBankInfo later
        // sends whatever these hold.
        repayAuthCode = card.getAuthCode();
        repayBankAccount = card.getBankAccount();
        repayBankName = card.getBankNameMoneytree();
        repayBankLogo = card.getBankLogo();
    }

    @Nullable
    @Override
    public BankInfoPresenterMoneyTree createPresenter() {
        return new BankInfoPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        // Sets the status bar colour as a side effect before handing the layout id back.
        BaseActivityMoneyTree.setStatusBarColor(this, R.color.ColorWhite_moneytree);
        return R.layout.activity_bank_info_moneytree;
    }

    @Override
    public void setupBinding() {
        // The binding is assigned before super.setupBinding runs.
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_bank_info_moneytree);
        super.setupBinding();
    }

    @Override

    public void initData() {
        super.initData();
        // verifyStatus falls back to -1 when the extra is absent; only the value 3 has an effect,
        // locking the form in showUserInfo.
        productId = getIntent().getStringExtra("productId");
        verifyStatus = getIntent().getIntExtra("verifyStatus", -1);
        // Starts the load chain: the product's bank list arrives in showBankList, which then asks
        // for product info.
        presenter.loadProductBank(this, productId);
    }

    public String bankNameText = "";
    /**
     * Starts true so the first onResume does no reload; showBankList sets it to false, after which
     * every resume fetches product info again.
     */
    public boolean bankListLoaded = true;

    @Override
    public void onResume() {
        super.onResume();
        // The product id is read from the intent again on each resume before any reload uses it.
        productId = getIntent().getStringExtra("productId");
        if (!bankListLoaded)
            presenter.loadProductInfo(this, productId);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // TYPE_NULL keeps the soft keyboard from opening, so the bank name can only be set by
        // tapping the row, which opens the picker.
        binding.bankNameEdit.setInputType(InputType.TYPE_NULL);
        binding.bankNameRow.setOnClickListener(new BankPickerClickListener(this));
        binding.saveButton.setOnClickListener(new BankInfoSaveClickListener(this));
        binding.addRepayCardView.setOnClickListener(new BvnClickListener(this));
        binding.infoButton.setOnClickListener(new DialogClickListener(this));
        binding.clearButton.setOnClickListener(new ClearClickListener(this));
        binding.bvnEdit.addTextChangedListener(new BvnTextWatcher(this));
    }

    @Override
    public void showRepaymentBank(RepaymentBankInfoEntityMoneyTree.DataBean data) {

        // Checks the product bank first, then reads the states. With no data, or no bind state,
        // the repayment card is hidden and validateInput does not ask for one.
        presenter.checkProductBank(this, productId);

        // A null data object or a bind state other than "1" falls into the else branch and hides
        // the four repayment views.
        bindState = data == null ? null : data.getBindState();
        requiredState = data == null ? null : data.getRequiredState();
        if ("1".equals(bindState)) {
            if (data != null) {
                // With an empty card list nothing is preselected, so the repay fields keep their
                // previous values (initially empty).
                if (data.getCardList().size() > 0) {
                    RepaymentBankListAdapterMoneyTree adapter = new RepaymentBankListAdapterMoneyTree(this, data.getCardList());
                    adapter.selectListener = this;
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    binding.repayBankRecycler.setLayoutManager(layoutManager);
                    binding.repayBankRecycler.setAdapter(adapter);

                    // The first card is taken as the default selection until onCardSelected
                    // replaces it.
                    RepaymentBankInfoEntityMoneyTree.DataBean.CardListBean cardListBean = data.getCardList().get(0);
                    repayAuthCode = cardListBean.getAuthCode();
                    repayBankAccount = cardListBean.getBankAccount();
                    repayBankName = cardListBean.getBankNameMoneytree();
                    repayBankLogo = cardListBean.getBankLogo();
                }
            }
        } else {
            binding.repayTitleText.setVisibility(View.GONE);
            binding.repayBankLayout.setVisibility(View.GONE);
            binding.addRepayCardView.setVisibility(View.GONE);
            binding.repayTipText.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCode(String url) {
        // Opens the card-binding web page for the URL the presenter returned, passing productId
        // along with the page title and display flag.
        Intent intent = new Intent(this, WebBindCardActivityMoneyTree.class);
        intent.putExtra("url", url);
        intent.putExtra("titleMoneytree", "Add Bank Card");
        intent.putExtra("isshow", true);
        intent.putExtra("productId", productId);
        startActivity(intent);
    }

    @Override
    public void showBankList(List<BankInfoEntityMoneyTree.DataBean> data) {
        // Product info is requested on every call, even when the bank list is null or empty, so
        // the user-info step still runs without bank options.
        presenter.loadProductInfo(this, productId);
        if (data != null && data.size() > 0) {


            // Each entry becomes a key/value option: the bank code is the key and the bank name is
            // the value. Entries are appended to bankOptions, which nothing here clears.
            for (BankInfoEntityMoneyTree.DataBean bankinfo : data) {

                OptionEntityMoneyTree optionEntity = new OptionEntityMoneyTree(bankinfo.getBankCode(), bankinfo.getBankNameMoneytree());
                bankOptions.add(optionEntity);
            }
        }
        bankListLoaded = false;
        // The picker listener is attached to the outer layout only once the list has arrived; the
        // row itself was given one in initListeners.
        binding.bankNameLayout.setOnClickListener(new BankPickerClickListener(this));
    }

    @Override
    public void showUserInfo(UserInfoEntityMoneyTree.DataBean data) {
        // A BVN already on file is shown and made read-only, so the user cannot replace it.
        if (!TextUtils.isEmpty(data.getBvn())) {
            binding.bvnEdit.setText(data.getBvn());
            binding.bvnEdit.setEnabled(false);
        }

        // The receive bank fields are set only when the saved code matches an option key; with no
        // match, or with bankOptions still empty, the bank name and account stay blank.
        for (OptionEntityMoneyTree optionEntity : bankOptions) {
            if (data.getReceiveBankCode() != null && data.getReceiveBankCode().equals(optionEntity.getKey())) {
                binding.bankNameEdit.setText(optionEntity.getValue());
                binding.bankAccountEdit.setText(data.getReceiveBankAccount());
                receiveBankCode = optionEntity.getKey();
                receiveBankName = optionEntity.getValue();
            }
        }

        String full_name = data.getFirstName() + " " + data.getLastName();
        // htmlEncode escapes the full name, so characters such as < or & in it show as text
        // instead of breaking the coloured font tag that Html.fromHtml parses.
        String txt = "Please ensure that the BVN belongs to you and matches your full name <font color=\"#F27502\">" + TextUtils.htmlEncode(full_name) + "</font>. You will not be able to change the BVN once it’s saved.";
        binding.bvnTipText.setText(Html.fromHtml(txt));


        // Status 3 disables every input and the save button and greys the button, making the
        // screen read-only.
        if (verifyStatus == 3) {
            binding.bvnLayout.setEnabled(false);
            binding.bvnEdit.setEnabled(false);
            binding.bankAccountLayout.setEnabled(false);
            binding.bankAccountEdit.setEnabled(false);
            binding.bankNameLayout.setEnabled(false);
            binding.bankNameEdit.setEnabled(false);

            binding.saveButton.setBackground(getResources().getDrawable(R.drawable.bg_bcbcbc_12_moneytree));
            binding.saveButton.setEnabled(false);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which marks that field invalid
     * and shows one toast; for example, a 10-character BVN such as "1234567890" passes the empty
     * check but fails the length check, so the bank fields are not examined.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(binding.bvnEdit.getText().toString().trim())) {
            binding.bvnLayout.setValidState("", false);
            ToastUtil.show(getResources().getString(R.string.t_user_msg_no_bvn_moneytree));
            return false;
        } else if (binding.bvnEdit.getText().toString().trim().length() < 11) {
            binding.bvnLayout.setValidState("", false);
            ToastUtil.show(getResources().getString(R.string.t_user_msg_error_bvn_moneytree));
            return false;
        } else if (TextUtils.isEmpty(binding.bankNameEdit.getText().toString().trim())) {
            binding.bankNameLayout.setValidState("", false);
            ToastUtil.show(getResources().getString(R.string.t_msg_no_bankname_moneytree));
            return false;
        } else if (TextUtils.isEmpty(binding.bankAccountEdit.getText().toString().trim())) {
            binding.bankAccountLayout.setValidState("", false);
            ToastUtil.show(getResources().getString(R.string.t_msg_no_banknum_moneytree));
            return false;
        } else if ("1".equals(bindState)) {
            if ("1".equals(requiredState)) {
                if (TextUtils.isEmpty(repayAuthCode) || TextUtils.isEmpty(repayBankName) || TextUtils.isEmpty(repayBankAccount)
                        || TextUtils.isEmpty(repayBankLogo)) {
                    ToastUtil.show(getResources().getString(R.string.t_msg_no_repaybanknum_moneytree));
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void showBvnMatch(BVNMatchEntityMoneyTree entity) {

        // Only the trimmed BVN is sent to saveBankInfo here; the full form goes out through
        // buildAndSubmitBankInfo.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bvn", binding.bvnEdit.getText().toString().trim());
        presenter.saveBankInfo(this, map);

    }

    @Override
    public void showLoginError(String url) {

        // The credit score page opens only for a non-empty URL, but the activity finishes in every
        // case.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(BankInfoActivityMoneyTreeMoneyTree.this, CreditScoreWebActivityMoneyTree.class);
            intent.putExtra("url", url);
            intent.putExtra("titleMoneytree", "Credit Score");
            intent.putExtra("verify_id", "");
            intent.putExtra("type", "credit");
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showBvnResolve(BVNResolveEntityMoneyTree entity) {//调用BVN电话OTP验证逻辑

        // When the state is "1", the mobile number is kept for the code dialog and the captcha
        // dialog, and phone verification starts. Any other state skips the OTP step and submits
        // the form straight away.
        if (entity.getData().getSendBvnCodeState().equals("1")) {
            mobileNumber = entity.getData().getMobile();
            presenter.verifyPhone(entity.getData().getMobile());
        } else {
            buildAndSubmitBankInfo();
        }
    }

    @Override
    public void showSuccess(String message) {
        // Marks the BVN field invalid and shows the message in the failure dialog.
        binding.bvnLayout.setValidState("", false);

        FailedDialogMoneyTree failedDialog = new FailedDialogMoneyTree(this, message);
        failedDialog.show();
    }

    /**
     * type 1 or 10 means SMS and type 2 means voice. isSendCode requests a code and starts that
     * channel's countdown. isDNDChanged stops both countdowns and hides both code layouts first.
     */
    public final void showVerifyDialog(Context context, String phoneNum, int type, boolean isSendCode,
                                       boolean isDNDChanged) {

        Dialog dialog = new Dialog(context, R.style.mydialogstyle);
        View view = View.inflate(context, R.layout.dialog_verify_code_moneytree, null);
        // Not cancelable, so the dialog closes only through the close icon or the submit listener.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        TextView phone = view.findViewById(R.id.phonenum_moneytree);

        //隐藏手机号前六位
        String sub = phoneNum.substring(0, 6);
        String num = phoneNum.replace(sub, "******");
        phone.setText(num);

        pwdEditText = view.findViewById(R.id.id_pws_edt_moneytree);
        voiceTimeText = view.findViewById(R.id.id_voice_time_moneytree);

        pwdEditText.setOnTextChangeListener(new PwdTextChangeListener(this));
        ImageView mClose = view.findViewById(R.id.id_img_close_moneytree);
        mClose.setOnClickListener(new CloseDialogClickListener(this, dialog));

        smsCodeLayout = view.findViewById(R.id.id_smscode_lnlayout_moneytree);
        voiceCodeLayout = view.findViewById(R.id.id_voicecode_lnlayout_moneytree);
        requestVoiceOtpLayout = view.findViewById(R.id.id_request_voice_otp_lin_moneytree);
        resendLayout = view.findViewById(R.id.id_resend_layout_moneytree);
        getVoiceCodeText = view.findViewById(R.id.id_get_voice_code_moneytree);
        requestSmsOtpText = view.findViewById(R.id.id_request_sms_otp_moneytree);
        requestVoiceOtpText = view.findViewById(R.id.id_request_voice_otp_moneytree);
        smsTimeText = view.findViewById(R.id.id_sms_time_moneytree);
        codeTypeTipText = view.findViewById(R.id.code_type_tip_moneytree);


        // A channel change resets both timers, so the new countdown starts from its full value of
        // 60 or 180 instead of continuing the old one.
        if (isDNDChanged) {

            voiceCodeLayout.setVisibility(View.GONE);
            smsCodeLayout.setVisibility(View.GONE);

            stopSmsTimer();
            stopVoiceTimer();

        } else {

            if (type == 1) {
                stopVoiceTimer();
            } else if (type == 2) {
                stopSmsTimer();
            } else if (type == 10) {
                stopVoiceTimer();
            }
        }

        // The first send has an empty captcha value. Because the start methods do nothing while a
        // timer exists, a countdown already running keeps its remaining time.
        if (isSendCode) {


            if (type == 1) {
                codeTypeTipText.setText(R.string.ucash_just_sent_you_a_text_message_to_the_moneytree);

                requestVerifyCode(phoneNum, "SMS", "");

                startSmsTimer();
                codeType = "SMS";

            } else if (type == 2) {
                codeTypeTipText.setText(R.string.ucash_just_sent_you_a_voice_message_to_the_moneytree);

                requestVerifyCode(phoneNum, "VOICE", "");

                startVoiceTimer();
                codeType = "VOICE";

            } else if (type == 10) {
                codeTypeTipText.setText(R.string.ucash_just_sent_you_a_text_message_to_the_moneytree);

                requestVerifyCode(phoneNum, "SMS", "");

                startSmsTimer();
                codeType = "SMS";
            }
        } else {
            if (type == 1) {
                stopVoiceTimer();
            } else if (type == 2) {
                stopSmsTimer();
            } else if (type == 10) {
                stopVoiceTimer();
            }

        }

        // SMS resend gets its own listener. The voice request link and the "get voice code" text
        // share one listener type, so both start the same voice flow.
        requestSmsOtpText.setOnClickListener(new SmsResendListener(this, phoneNum));
        requestVoiceOtpText.setOnClickListener(new BankInfoVoiceClickListener(this, phoneNum));
        getVoiceCodeText.setOnClickListener(new BankInfoVoiceClickListener(this, phoneNum));
        view.findViewById(R.id.id_got_it_moneytree).setOnClickListener(new BvnCodeSubmitListener(this, phoneNum, dialog));

        dialog.show();
    }

    public final void buildAndSubmitBankInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The type is always 4. Receive bank code and name come from the picker or the pre-fill
        // and stay null if neither set them. Account and BVN are read trimmed from the views at
        // call time. The repay fields are empty strings when no card was chosen.
        map.put("type", 4);
        map.put("receiveBankCode", receiveBankCode);
        map.put("receiveBankName", receiveBankName);
        map.put("receiveBankAccount", binding.bankAccountEdit.getText().toString().trim());
        map.put("repayAuthCode", repayAuthCode);
        map.put("repayBankName", repayBankName);
        map.put("repayBankAccount", repayBankAccount);
        map.put("repayBankLogo", repayBankLogo);
        map.put("bvn", binding.bvnEdit.getText().toString().trim());
        map.put("productId", productId);

        presenter.submitBankForm(this, map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A countdown still running ends with the screen.
        stopSmsTimer();
        stopVoiceTimer();
    }

    public final void startSmsTimer() {
        // Creates a timer only when none exists, so repeated calls keep a single countdown.
        if (this.smsTimer == null) {
            this.smsTimer = new Timer();
            this.smsTimerTask = new SmsCountdownTask(this);

            // A delay of 0 runs the first tick at once; after that it ticks every 1000 ms.
            this.smsTimer.schedule(smsTimerTask, 0, 1000);
        }

    }

    public final void startVoiceTimer() {

        if (this.voiceTimer == null) {
            this.voiceTimer = new Timer();
            this.voiceTimerTask = new VoiceCountdownTask(this);

            voiceTimer.schedule(voiceTimerTask, 0, 1000);
        }
    }

    public final void stopSmsTimer() {
        if (this.smsTimer != null) {
            // A cancelled java.util.Timer cannot schedule again, so the field is nulled to let
            // startSmsTimer build a fresh one. The count goes back to 60 for the next run.
            this.smsTimer.cancel();
            this.smsTimer = null;
            this.smsTimerTask = null;
            this.smsCountdown = 60;
        }
    }

    public final void stopVoiceTimer() {
        if (this.voiceTimer != null) {
            // As with the SMS timer: the fields are nulled so a new Timer is built on the next
            // start, and the count goes back to 180.
            this.voiceTimer.cancel();
            this.voiceTimer = null;
            this.voiceTimerTask = null;
            this.voiceCountdown = 180;
        }
    }

    public void requestVerifyCode(String phoneNum, String type, String picNum) {
        // picNum carries the graphic captcha value; it is an empty string for the automatic send
        // from showVerifyDialog.
        presenter.submitCaptcha(phoneNum, type, picNum);
    }

    /**
     * 发送验证码时提示，，弹出弹框
     */
    @Override
    public void showMessage(String type) {
        // The captcha dialog uses the mobile number stored in showBvnResolve. The callback keeps
        // the requested code type so the right channel can be retried.
        GraphicCaptchaDialogMoneyTree captchaDialog = new GraphicCaptchaDialogMoneyTree(this, mobileNumber);
        captchaDialog.setOnClick(new CaptchaCallback(this, type));
        captchaDialog.show();
    }

    /**
     * 查询当前手机是短信还是语音
     */
    @Override
    public void showDnd(DNDEntityMoneyTree dndEntity) {
        // Data 1 picks voice (dialog type 2), while data 0 or 10 picks SMS (dialog type 1). Any
        // other value opens no dialog and leaves dndState unchanged.
        if (dndEntity.getData() == 1) {//语音
            if (dndState == -1) {//第一次进来
                showVerifyDialog(this, mobileNumber, 2, true, false);
            } else {
                // With an unchanged channel, a code is sent only if none was sent yet. With a
                // changed channel, a code is always sent and the dialog is told the channel
                // changed.
                if (dndState == dndEntity.getData()) {//和上次状态一样
                    if (!voiceCodeSent) {//还没有发送过，需要发送
                        showVerifyDialog(this, mobileNumber, 2, true, false);
                    } else {//弹框时不需要自动发送
                        showVerifyDialog(this, mobileNumber, 2, false, false);
                    }
                } else {
                    showVerifyDialog(this, mobileNumber, 2, true, true);
                }
            }
            // Stored after the dialog opens so the next result is compared with this one; for
            // example 1 then 0 counts as a change.
            dndState = dndEntity.getData();
        } else if (dndEntity.getData() == 0 || dndEntity.getData() == 10) {//短信

            if (dndState == -1) {//第一次进来
                showVerifyDialog(this, mobileNumber, 1, true, false);
            } else {
                if (dndState == dndEntity.getData()) {//和上次状态一样
                    if (!smsCodeSent) {//还没有发送过，需要发送
                        showVerifyDialog(this, mobileNumber, 1, true, false);
                    } else {//弹框时不需要自动发送
                        showVerifyDialog(this, mobileNumber, 1, false, false);
                    }
                } else {
                    showVerifyDialog(this, mobileNumber, 1, true, true);
                }
            }
            dndState = dndEntity.getData();
        }
    }

    @Override
    public void showLoading() {
        // Showing and hiding the loading indicator is left entirely to LoadingHelper.
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}
