/*
 * Base for dialogs that show a given layout either centred at 90% of screen width or pinned to the
 * bottom at full width. Subclasses implement initView, which each show variant calls last with its
 * argument, after the dialog is already visible. Each show call creates a new dialog and replaces
 * the field, and dismiss closes whichever dialog was created most recently.
 */
package com.lormelin.moneytree.ui.myview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lormelin.moneytree.R;

public abstract class MainDialogMoneyTree {


    public Context Context;
    public MyDialogMoneyTree dialog;
    public int layout;

    public MainDialogMoneyTree(Context context,int layout) {
        this.Context=context;
        this.layout=layout;
    }

    /**
     * Called after the dialog is shown, so subclasses can look up views from the dialog field.
     */
    public abstract void initView(Object obj);


    public void show(Object o){
        dialog = new MyDialogMoneyTree(Context, R.style.CashBusMyDialog, layout);
        dialog.show();
        //Dialog宽度占标准手机宽度90%
        DisplayMetrics metrics = Context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // A zero width falls back to 720, which gives 9 * (720 / 10) = 648 pixels.
        if (width == 0) {
            width = 720;
        }
        WindowManager.LayoutParams lp = null;

        lp = dialog.getWindow().getAttributes();
        lp.width = 9 * (width / 10);

        dialog.getWindow().setAttributes(lp);

        initView(o);
    }

    public void bottom_show(){
        // The no-argument form passes an empty string, so initView gets a non-null value on this
        // path.
        bottom_show("");
    }

    public void bottom_show(Object o){
        dialog = new MyDialogMoneyTree(Context, R.style.CashBusMyDialog, layout);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width, with height left as the window's own setting.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        initView(o);
    }

    public void dismiss(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }
}
