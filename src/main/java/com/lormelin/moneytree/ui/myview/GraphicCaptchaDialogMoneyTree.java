/*
 * Shows a dialog in which the user types the text of a server-supplied captcha image for a phone
 * number, and passes that text to a callback. show builds the dialog, sets its width to 90% of the
 * screen, binds its views and requests the first image. Tapping the image requests a new one.
 * Confirm hands the trimmed input to the OnClick listener and then dismisses, so setOnClick must
 * be called before the user can confirm.
 */
package com.lormelin.moneytree.ui.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.CaptchaEntityMoneyTree;

import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.BaseResponseObserver;
import unnamed.Disposable;
import unnamed.SchedulerTransformer;

/**
 * 图形验证码对话框
 */
public class GraphicCaptchaDialogMoneyTree implements View.OnClickListener {
    /**
     * Set through setOnClick; the confirm branch calls it directly, so it must be set before
     * confirm is tapped.
     */
    public OnClick onClick;
    public Context context;
    /**
     * Sent with every captcha request, including refreshes.
     */
    public String phone;
    public MyDialogMoneyTree dialog;
    public Button btnConfirm;
    public Button btnCancel;
    public EditText etCaptcha;
    public ImageView ivCaptcha;

    public GraphicCaptchaDialogMoneyTree(Context context, String phone) {
        this.context = context;
        this.phone = phone;
    }

    public interface OnClick {
        void confirm(String inputCode);
    }

    public void show() {
        dialog = new MyDialogMoneyTree(context, R.style.CashBusMyDialog, R.layout.dialog_graphic_captcha_moneytree);
        dialog.setCancelable(false);
        dialog.show();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        if (width == 0) {
            width = 720;
        }
        WindowManager.LayoutParams lp = null;
        lp = dialog.getWindow().getAttributes();
        // Same 90% rule as the other dialogs, with integer division: the 720 fallback gives 9 * 72
        // = 648 pixels.
        lp.width = 9 * (width / 10);
        dialog.getWindow().setAttributes(lp);
        btnConfirm = dialog.findViewById(R.id.btn_confirm_moneytree);
        btnCancel = dialog.findViewById(R.id.btn_cancel_moneytree);
        etCaptcha = dialog.findViewById(R.id.et_captcha_moneytree);
        ivCaptcha = dialog.findViewById(R.id.iv_captcha_moneytree);
        // All three views share this object's onClick, which tells them apart by view id.
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        ivCaptcha.setOnClickListener(this);
        //获取验证码图片
        requestCaptcha();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_captcha_moneytree:
                //重新获取验证码图片
                requestCaptcha();
                break;
            case R.id.btn_confirm_moneytree:
                // The input is trimmed and may be empty; the dialog does no checks of its own
                // before handing it on.
                onClick.confirm(etCaptcha.getText().toString().trim());
                dialog.dismiss();
                break;
            case R.id.btn_cancel_moneytree:
                dialog.dismiss();
                break;
        }
    }

    //获取验证码
    private void requestCaptcha() {
        ApiObservable observable = ApiClient.getInstance().getCaptcha(phone);
        observable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new BaseResponseObserver<CaptchaEntityMoneyTree>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CaptchaEntityMoneyTree captchaEntity) {
                        // Only a success code updates the image; any other code leaves the
                        // previous image in place.
                        if (captchaEntity.getCode().equals("100200")) {

                            String data = captchaEntity.getData().getSrc();
                            // The source is split on commas and only the second part is
                            // Base64-decoded, so the value must contain at least one comma or the
                            // index below throws.
                            String[] datas = data.split(",");
                            byte[] decode = Base64.decode(datas[1], Base64.DEFAULT);
                            // decodeByteArray returns null for bytes it cannot decode, which
                            // leaves the ImageView without an image.
                            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            ivCaptcha.setImageBitmap(decodeByteArray);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }
}
