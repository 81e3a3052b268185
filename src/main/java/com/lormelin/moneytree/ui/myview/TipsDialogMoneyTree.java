/*
 * Shows a non-cancelable message dialog with a single button, and builds a fresh dialog on every
 * show call. The optional listener is read only when the button is pressed, so it may be set
 * before or after show, and it runs before the dialog is dismissed. isShowing and dissmiss act
 * only on the most recently shown dialog.
 */
package com.lormelin.moneytree.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lormelin.moneytree.R;

import unnamed.LoginNavigator;

public class TipsDialogMoneyTree {
   public MyDialogMoneyTree dialog;
   public TextView idtext;
   public Button ok;
   public Context context;
   public buttonClickListener buttonClickListener;


    public TipsDialogMoneyTree(Context context) {
        this.context = context;
    }

    public void show(String str){
        // The button closes the dialog built here, even after a later show replaces the field.
        final MyDialogMoneyTree dialog = this.dialog = new MyDialogMoneyTree(context, R.style.CashBusMyDialog, R.layout.no_title_tips_moneytree);
        // Not cancelable, so back presses and outside touches leave it open; the button is the
        // only way out besides dissmiss.
        dialog.setCancelable(false);
        dialog.show();
        LoginNavigator.adjustDialog(context, dialog);

        // Looked up only after show, so these fields always point at the newest dialog's views.
        idtext =dialog. findViewById(R.id.id_text_moneytree);
        idtext.setText(str);
        ok = dialog.findViewById(R.id.id_ok_moneytree);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonClickListener!=null){
                    buttonClickListener.onClickListener();
                }
                dialog.dismiss();
            }
        });
    }
    /**
     * Same as show(String), but it also replaces the button label with btnStr.
     */
    public void show(String str,String btnStr){
        final MyDialogMoneyTree dialog = this.dialog = new MyDialogMoneyTree(context, R.style.CashBusMyDialog, R.layout.no_title_tips_moneytree);
        dialog.setCancelable(false);
        dialog.show();
        LoginNavigator.adjustDialog(context, dialog);

        idtext =dialog. findViewById(R.id.id_text_moneytree);
        idtext.setText(str);
        ok = dialog.findViewById(R.id.id_ok_moneytree);
        ok.setText(btnStr);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonClickListener!=null){
                    buttonClickListener.onClickListener();
                }
                dialog.dismiss();
            }
        });
    }

    public boolean isShowing(){
        if (dialog==null){
            return false;
        }
        return dialog.isShowing();
    }
    /**
     * An earlier dialog that is still on screen after a later show is not closed here.
     */
    public void dissmiss(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    public void setButtonListener(buttonClickListener listener){
         this.buttonClickListener=listener;
    }
    public interface buttonClickListener{
        void onClickListener();
    }
}
