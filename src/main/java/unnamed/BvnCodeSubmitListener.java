package unnamed;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * "Got it" of the code dialog: checks the typed code for the BVN phone; BvnVerifyObserver then
 * closes the dialog and submits the bank form.
 */
public class BvnCodeSubmitListener implements View.OnClickListener {
    public final BankInfoActivityMoneyTreeMoneyTree activity;
    public final String phone;
    public final Dialog dialog;

    public BvnCodeSubmitListener(BankInfoActivityMoneyTreeMoneyTree activity, String phone, Dialog dialog) {
        this.activity = activity;
        this.phone = phone;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The code and type are read at tap time, so the latest values are sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", activity.otpCode);
        params.put("verifyType", activity.codeType);
        // Sent as a JSON body. The observer gets this listener, and with it the dialog and the
        // activity.
        ApiClient.getApi().verifyBvnCode(RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8")))
                .compose(SchedulerTransformer.applySchedulers()).subscribe(new BvnVerifyObserver(this));
    }
}
