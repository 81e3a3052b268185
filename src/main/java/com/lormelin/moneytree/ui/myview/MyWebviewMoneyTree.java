/*
 * Passes each scroll change on to at most one listener, after WebView has handled it; setting a
 * new listener replaces the old one, and null stops the calls.
 */
package com.lormelin.moneytree.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports its scroll position, so the web pages can allow pull-to-refresh only at
 * the top.
 */
public class MyWebviewMoneyTree extends WebView {
    public ScrollInterface scrollInterface;

    public MyWebviewMoneyTree(Context context) {
        super(context);
    }

    public MyWebviewMoneyTree(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCustomScrollChangeListener(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollInterface != null) {
            // l and t are the new horizontal and vertical scroll offsets, and oldl and oldt are
            // the previous ones.
            scrollInterface.onSChanged(l, t, oldl, oldt);
        }
    }

    public interface ScrollInterface {
        void onSChanged(int l, int t, int oldl, int oldt);
    }
}
