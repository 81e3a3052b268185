/*
 * Fetches a product's contact details from the server and shows them in a reusable dialog.
 * loadProductData posts the product id as JSON. On a success code it parses the same response text
 * into ProductInfoInfoMoneyTree and passes its data to showDialog. Another code routes to login,
 * and any other code toasts the server's message. showDialog fills the name, phone, hours, email
 * and optional messaging contact, and wires taps that copy values to the clipboard; the phone tap
 * also opens the dialer.
 */
package com.lormelin.moneytree.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.ProductInfoInfoMoneyTree;

import java.util.HashMap;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.BaseResponseObserver;
import unnamed.Disposable;
import unnamed.HttpResponseBody;
import unnamed.LogUtil;
import unnamed.LoginNavigator;
import unnamed.SchedulerTransformer;
import unnamed.ToastUtil;

public class ConnectDialogMoneyTree {
    public final String TAG = ConnectDialogMoneyTree.class.getSimpleName();
    /**
     * Created on the first showDialog call and kept afterwards; the close and phone listeners
     * dismiss this same instance.
     */
    public Dialog dialog;
    /**
     * Used to build the dialog, copy to the clipboard, show toasts and start the dialer, so it
     * must be a context that can host a dialog window.
     */
    public Context Context;

    public ConnectDialogMoneyTree(Context context) {
        this.Context = context;

    }

    public void showDialog(final ProductInfoInfoMoneyTree.DataBean data) {
        // Only the first call creates the dialog; later calls keep the same window and style and
        // just replace its content below.
        if (dialog == null) {
            dialog = new Dialog(Context, R.style.mydialogstyle);

        }

        // A fresh view is inflated on every call, so listeners from an earlier call are dropped
        // together with the old view.
        View view = View.inflate(Context, R.layout.dialog_question_moneytree, null);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        TextView lenderNameMoneytree = view.findViewById(R.id.tv_lender_name_moneytree);
        TextView phoneNum = view.findViewById(R.id.tv_phone_num_moneytree);
        TextView workHours = view.findViewById(R.id.tv_work_hours_moneytree);
        TextView email = view.findViewById(R.id.tv_email_moneytree);
        TextView whatsApp = view.findViewById(R.id.tv_whatsapp_moneytree);
        TextView whatsApptitleMoneytree = view.findViewById(R.id.tv_whatsapp_title_moneytree);
        lenderNameMoneytree.setText(data.getMerchantName());
        phoneNum.setText(data.getCustomerServiceTel());
        workHours.setText(data.getWorkTime());
        email.setText(data.getEmail());
        // The messaging row is made visible only when a value is present; otherwise both views
        // keep the visibility the layout gives them.
        if (!TextUtils.isEmpty(data.getWhatsApp())) {
            whatsApp.setVisibility(View.VISIBLE);
            whatsApptitleMoneytree.setVisibility(View.VISIBLE);
            whatsApp.setText(data.getWhatsApp());
        }
        whatsApp.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The value is trimmed before copying, so leading or
                                            // trailing spaces from the server are not pasted by
                                            // the user.
                                            LoginNavigator.copyToClipboard(Context,data.getWhatsApp().trim());
                                            Toast.makeText(Context,"Copy successfully",Toast.LENGTH_SHORT).show();
                                        }
                                    }
        );
        email.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            LoginNavigator.copyToClipboard(Context,data.getEmail().trim());
                                            Toast.makeText(Context,"Copy successfully",Toast.LENGTH_SHORT).show();
                                        }
                                    }
        );

        ImageView mClose = view.findViewById(R.id.id_img_close_moneytree);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        phoneNum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // An empty number makes the tap do nothing. Otherwise the dialog closes first, the
                // trimmed number is copied, and the dialer opens with the number filled in but not
                // called.
                if (!TextUtils.isEmpty(data.getCustomerServiceTel())) {
                    dialog.dismiss();
                    LoginNavigator.copyToClipboard(Context,data.getCustomerServiceTel().trim());
                    Toast.makeText(Context,"Copy successfully",Toast.LENGTH_SHORT).show();
                    //用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getCustomerServiceTel()));
                    // The stored context may not be an Activity, and starting an activity from a
                    // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Context.startActivity(intent);
                }

            }
        });
        dialog.show();
        LoginNavigator.adjustDialog(Context, dialog);
    }

    public void loadProductData(String productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // The body is a JSON object with one field, for example {"productId":"42"}, sent with a
        // UTF-8 JSON media type.
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable observable = ApiClient.getInstance().postProductInfo(body);
        observable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new BaseResponseObserver<HttpResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                    }

                    @Override
                    public void onNext(HttpResponseBody s) {
                        try {
                            // The body is read once as text, and that one string serves both the
                            // code check and the full Gson parse below.
                            String result = s.string();
                            LogUtil.d(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");
                            // The code is compared as a string. 100200 parses the whole response
                            // and shows the dialog, 100401 opens login, and every other code
                            // toasts the message field.
                            if (code.equals("100200")) {
                                Gson gson = new Gson();

                                ProductInfoInfoMoneyTree entity = gson.fromJson(result, ProductInfoInfoMoneyTree.class);

                                showDialog(entity.getData());
                            } else if (code.equals("100401")) {
                                LoginNavigator.goToLogin(Context);
                            } else {
                                // If the message key is absent, getString throws, and the catch
                                // below only logs it.
                                String message = jsonObject.getString("message");
                                ToastUtil.show(message);
                            }
                        } catch (Exception e) {
                            // JSON errors and any exception thrown while building the dialog end
                            // here, are logged at debug level and are otherwise swallowed, so the
                            // user sees no feedback.
                            LogUtil.d(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are left to the base observer's handling.
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });
    }

}
