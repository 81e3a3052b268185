package com.lormelin.moneytree.ui.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Verification-code box: one square per digit, drawn in place of the plain text. The number of
 * squares is android:maxLength (4 when the layout sets none); the listener gets the whole code on
 * every change, and the callers act once it reaches getTextLength().
 */
public class PwdEditTextMoneyTree extends EditText {
    public int textLength;
    public OnTextChangeListener onTextChangeListener;
    public Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PwdEditTextMoneyTree(Context context) {
        this(context, null);
    }

    public PwdEditTextMoneyTree(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attributes (the view was created in code), or without android:maxLength, the
        // length is 4.
        textLength = attrs == null ? 4
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        // This replaces all earlier filters, so the input never holds more than textLength
        // characters, and the loop in onDraw never runs out of boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void clearText() {
        // Clearing also fires the listener, with "".
        setText("");
    }

    public int getTextLength() {
        return textLength;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The super constructor sets the first text before this class has a listener.
        if (onTextChangeListener != null) {
            // The listener gets the whole code, not only the changed part.
            onTextChangeListener.onTextChange(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the plain text and hint are not drawn. Example: width
        // 400 and 4 boxes give boxes 100 px wide with a gap of 12.5.
        float boxWidth = (float) getWidth() / textLength;
        float gap = boxWidth / 8;
        String code = getText().toString();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        // ascent is negative, so this centres the text vertically. Example: height 100, ascent
        // -30, descent 8 give a baseline of 61.
        float baseline = (getHeight() - textPaint.ascent() - textPaint.descent()) / 2;
        for (int i = 0; i < textLength; i++) {
            // The box the next digit goes into is dark, the others grey.
            boxPaint.setColor(i == code.length() ? Color.DKGRAY : Color.LTGRAY);
            float left = i * boxWidth;
            canvas.drawRect(left + gap, gap, left + boxWidth - gap, getHeight() - gap, boxPaint);
            if (i < code.length()) {
                // Each digit is centred in its own box.
                canvas.drawText(code.substring(i, i + 1), left + boxWidth / 2, baseline, textPaint);
            }
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
