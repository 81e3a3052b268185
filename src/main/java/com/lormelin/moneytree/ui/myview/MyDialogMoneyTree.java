package com.lormelin.moneytree.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Dialog with a given style and layout. The layout is set in onCreate, so its views can be looked
 * up once show() has run.
 */
public class MyDialogMoneyTree extends Dialog {

    public int layout;

    /**
     * The style goes to Dialog; the layout is held until onCreate.
     */
    public MyDialogMoneyTree(Context context, int style, int layout) {
        super(context, style);
        this.layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
    }
}
