/*
 * Copies the lender's WhatsApp number, taken from the product data given at construction, to the
 * clipboard and confirms with a short toast.
 */
package unnamed;

import android.widget.Toast;
import android.view.View;

import com.lormelin.moneytree.ui.activity.LoanDetailActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.entity.ProductInfoEntityMoneyTree;

/**
 * The lender's WhatsApp number: copied to the clipboard.
 */
public class LoanDetailWhatsAppClickListener implements View.OnClickListener {
    public final LoanDetailActivityMoneyTreeMoneyTree activity;
    public final ProductInfoEntityMoneyTree.DataBean data;

    public LoanDetailWhatsAppClickListener(LoanDetailActivityMoneyTreeMoneyTree activity, ProductInfoEntityMoneyTree.DataBean data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // The number is trimmed so surrounding spaces from the server are not copied. getWhatsApp
        // must not return null, since trim is called on it. copyToClipboard passes the text on to
        // ClipboardUtils.copyText.
        LoginNavigator.copyToClipboard(activity, data.getWhatsApp().trim());
        Toast.makeText(activity, "Copy successfully", Toast.LENGTH_SHORT).show();
    }
}
