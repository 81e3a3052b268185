/*
 * Long-press handler that reads the email text through the about activity's binding and places it
 * on the system clipboard as plain text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.lormelin.moneytree.databinding.AboutLayoutMoneytreeBinding;
import com.lormelin.moneytree.ui.activity.AboutUsActivityMoneyTreeMoneyTree;

/**
 * 长按复制文本的监听
 */
public class EmailLongClickListener implements View.OnLongClickListener {

    public final AboutUsActivityMoneyTreeMoneyTree activity;

    public EmailLongClickListener(AboutUsActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        ClipboardManager copy = (ClipboardManager) activity.getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the email text with surrounding whitespace trimmed. "text" is only the clip
        // label.
        ClipData mClipData = ClipData.newPlainText("text",
                ((AboutLayoutMoneytreeBinding) AboutUsActivityMoneyTreeMoneyTree.getBinding(activity)).emailMoneytree.getText().toString().trim());
        copy.setPrimaryClip(mClipData);
        // Returning false reports the long click as not consumed, so the view may still go on to
        // its default long-press handling after the copy.
        return false;
    }
}
