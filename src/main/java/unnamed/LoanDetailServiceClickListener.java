/*
 * Opens the phone dialler with the activity's customer-service number filled in, and does nothing
 * while that number is empty.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lormelin.moneytree.ui.activity.LoanDetailActivityMoneyTreeMoneyTree;

/**
 * The customer-service number: opens the dialler with it.
 */
public class LoanDetailServiceClickListener implements View.OnClickListener {
    public final LoanDetailActivityMoneyTreeMoneyTree activity;

    public LoanDetailServiceClickListener(LoanDetailActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The number is read from the activity at tap time, so a value loaded after this listener
        // was attached is still used. A null or empty value sends no intent.
        if (!TextUtils.isEmpty(activity.customerServiceTel)) {
            // ACTION_DIAL only fills in the dialler and leaves placing the call to the user, so no
            // call permission is needed.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.customerServiceTel)));
        }
    }
}
