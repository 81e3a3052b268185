/*
 * Shows a non-cancelable message dialog at 90% of screen width that only its button can close.
 * Each show call builds a new Dialog from the stored context and message, so repeated calls stack
 * separate dialogs.
 */
package com.lormelin.moneytree.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lormelin.moneytree.R;

public class FailedDialogMoneyTree {


    public TextView mMsg;
    public Context mContext;
    public String msg;

    public FailedDialogMoneyTree(Context context, String msg) {
        this.mContext = context;
        this.msg = msg;
    }

    public void show() {
        final Dialog dialog = new Dialog(mContext, R.style.CashBusMyDialog);

        View view = View.inflate(mContext, R.layout.dialog_failed_moneytree, null);
        // Back presses and taps outside do not close it, so the button is the only way out.
        dialog.setCancelable(false);
        dialog.setContentView(view);

        //Dialog宽度占标准手机宽度90%
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // A zero width falls back to 720.
        if (width == 0) {
            width = 720;
        }
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer division truncates before scaling: 1080 gives 9 * 108 = 972, and 1085 also gives
        // 972.
        lp.width = 9 * (width / 10);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        mMsg = view.findViewById(R.id.id_text_moneytree);
        mMsg.setText(msg);

        Button mOk = view.findViewById(R.id.id_got_it_moneytree);
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }


}
