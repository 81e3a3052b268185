/*
 * Clickable text span, drawn underlined in a fixed color, that opens the privacy-policy page in
 * the app's web activity.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lormelin.moneytree.ui.activity.PermissionActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.WebActivityMoneyTree;

public class PrivacyPolicySpan extends ClickableSpan{
    public final PermissionActivityMoneyTreeMoneyTree activity;

    public PrivacyPolicySpan(PermissionActivityMoneyTreeMoneyTree activity){
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint ds){
        // Super runs first, so the default link styling is applied and then overridden by the
        // color and underline set here.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#F27502"));
        ds.setUnderlineText(true);
    }

    @Override
    public void onClick(View v){
        // When isFastClick returns true, the click is dropped and no activity is started.
        if (CommonUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this.activity, WebActivityMoneyTree.class);
        // The URL is forwarded from the hosting activity's own launch intent; if that intent has
        // no privacy_url, the web page starts with a null url extra.
        intent.putExtra("url", this.activity.getIntent().getStringExtra("privacy_url"));
        intent.putExtra("isshow", true);
        intent.putExtra("titleMoneytree", "Privacy Policy");
        this.activity.startActivity(intent);
    }
}
