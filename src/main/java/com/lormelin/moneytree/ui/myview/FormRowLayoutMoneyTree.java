package com.lormelin.moneytree.ui.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * One row of a verification form (a label and its input). A row in error gets a red frame, which
 * goes again once its input changes. The four forms name the same call four ways: setValidState
 * (bank), showError (personal), setErrorState (work) and setStatus (contact).
 */
public class FormRowLayoutMoneyTree extends LinearLayout implements TextWatcher {
    /**
     * This is the layout's own background, captured in onFinishInflate before any error frame
     * replaces it; a valid row gets it back.
     */
    public Drawable normalBackground;
    public GradientDrawable errorBackground = new GradientDrawable();
    public EditText input;

    public FormRowLayoutMoneyTree(Context context) {
        this(context, null);
    }

    public FormRowLayoutMoneyTree(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The error frame is only a 3 px red stroke.
        errorBackground.setStroke(3, Color.RED);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        normalBackground = getBackground();
        // Only the first EditText found gets the watcher and the error text; a row with no input
        // only changes its frame.
        input = findInput(this);
        if (input != null) {
            input.addTextChangedListener(this);
        }
    }

    /**
     * This is a depth-first search in child order: a nested group is searched before its later
     * siblings. It returns null when there is no EditText.
     */
    public static EditText findInput(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            EditText found = child instanceof EditText ? (EditText) child
                    : child instanceof ViewGroup ? findInput((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * valid false marks the row in error; a non-empty message is also shown on the input.
     */
    public void setValidState(String message, boolean valid) {
        setBackground(valid ? normalBackground : errorBackground);
        if (input != null) {
            // An empty message, or valid true, removes any error text from the input.
            input.setError(valid || TextUtils.isEmpty(message) ? null : message);
        }
    }

    public void showError(String message, boolean valid) {
        setValidState(message, valid);
    }

    public void setErrorState(String message, boolean valid) {
        setValidState(message, valid);
    }

    public void setStatus(String message, boolean valid) {
        setValidState(message, valid);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any change clears the error, including text set from code, such as saved values filled
        // in.
        setValidState("", true);
    }
}
