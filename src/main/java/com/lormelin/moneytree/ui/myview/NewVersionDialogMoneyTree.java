/*
 * Shows a non-cancelable update prompt with a message, an update button and a close image, and
 * reports the choice through OnClickUpdateMoneytree. Each show builds a new dialog. Both buttons
 * notify the listener if one is set and then dismiss. isShowing and dissmiss act on the dialog
 * made by show, so show must run first.
 */
package com.lormelin.moneytree.ui.myview;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormelin.moneytree.R;

import unnamed.LoginNavigator;

/**
 * 新版本Dialog
 */
public class NewVersionDialogMoneyTree {
    public MyDialogMoneyTree dialog;
    public Context Context;
    public ImageView mCancel;
    public TextView idtext;
    public Button idUpdateMoneytree;
    public OnClickUpdateMoneytree onClickUpdateMoneytree;

    public NewVersionDialogMoneyTree(Context context) {
        this.Context = context;

    }

    public void show(String msg) {
        dialog = new MyDialogMoneyTree(Context, R.style.CashBusMyDialog_UpdateVersion, R.layout.dialog_new_version_moneytree);
        dialog.setCancelable(false);
        dialog.show();
        LoginNavigator.adjustDialog(Context, dialog);
        idtext = dialog.findViewById(R.id.id_text_moneytree);
        idtext.setText(msg);

        idUpdateMoneytree = dialog.findViewById(R.id.id_update_moneytree);
        mCancel = dialog.findViewById(R.id.id_cancel_moneytree);
        idUpdateMoneytree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is optional; without one the buttons only close the dialog.
                if (onClickUpdateMoneytree != null) {
                    onClickUpdateMoneytree.updateMoneytree();
                }
                // The callback runs before dismiss, so it still sees the dialog on screen.
                dialog.dismiss();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickUpdateMoneytree != null) {
                    onClickUpdateMoneytree.cancel();
                }

                dialog.dismiss();

            }
        });
    }

    public interface OnClickUpdateMoneytree {
        void updateMoneytree();

        void cancel();
    }

    /**
     * 设置点击监听器
     *
     * @param onClickGotIt
     */
    public void setOnClickAgree(OnClickUpdateMoneytree onClickGotIt) {
        this.onClickUpdateMoneytree = onClickGotIt;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dissmiss() {
        dialog.dismiss();
    }

}
