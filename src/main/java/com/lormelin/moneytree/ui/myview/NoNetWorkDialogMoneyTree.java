/*
 * Shows a full-screen, non-cancelable no-connection dialog with a retry check and a shortcut to
 * Wi-Fi settings. is_look stops it being shown twice: ShouDialog sets it after a successful show
 * and dismiss clears it, so a shown dialog must be dismissed before it can appear again. The
 * dialog instance is created once and reused.
 */
package com.lormelin.moneytree.ui.myview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.lormelin.moneytree.R;

import unnamed.DeviceInfoUtil;
import unnamed.ToastUtil;

/**
 * 没有网络
 */
public class NoNetWorkDialogMoneyTree {

    public MyDialogMoneyTree dialog;

    public Context Context;
    public boolean is_look=false;

    public NoNetWorkDialogMoneyTree(Context context) {
        this.Context=context;
    }
    public void ShouDialog(){
        // A null context, or a dialog already marked as shown, makes the call do nothing.
        if (Context != null&&!is_look) {
            try {
                if (dialog == null) {
                    dialog = new MyDialogMoneyTree(Context, R.style.MyNetDialog, R.layout.no_wifi_layout_moneytree);
                }
                dialog.show();
                DisplayMetrics metrics = Context.getResources().getDisplayMetrics();
                int width = metrics.widthPixels;
                int height = metrics.heightPixels;

                TextView reconnectMoneytree = dialog.findViewById(R.id.reconnect_moneytree);
                TextView turnOn = dialog.findViewById(R.id.turn_on_moneytree);
                reconnectMoneytree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Retry only toasts while still offline; when connected it does nothing,
                        // so the dialog stays until dismiss is called.
                        if (!NetworkUtils.isConnected()) {
                            ToastUtil.show("No Internet Connection");
                        }
                    }
                });

                turnOn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceInfoUtil.openWifiSettings(Context);
                    }
                });
                WindowManager.LayoutParams lp = null;

                lp = dialog.getWindow().getAttributes();
                // Width and height are the full display size in pixels, so the window covers the
                // screen.
                lp.width = width;
                lp.height = height;

                dialog.getWindow().setAttributes(lp);
                dialog.setCancelable(false);//点击空白和返回键不会消失
                // Set only after every step succeeds; an exception skips it and is swallowed, so a
                // later call will try again.
                is_look=true;
            } catch (Exception e) {

            }
        }

    }

    public void dismiss(){
        // Cleared before dismissing so the next ShouDialog call can show the reused dialog again.
        is_look=false;
        if (dialog!=null){
            dialog.dismiss();
        }
    }
}
