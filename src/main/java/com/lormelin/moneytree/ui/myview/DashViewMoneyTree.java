/*
 * Draws a dashed line, horizontal or vertical, from styled attributes. The constructor reads
 * segment length, gap, thickness, colour and orientation, and sets up the shared paint. onMeasure
 * sizes the view to the available length along the line and to the stroke thickness across it.
 * onDraw repeats one segment per step, moving the canvas by segment plus gap until the start
 * passes the measured length.
 */
package com.lormelin.moneytree.ui.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import unnamed.AttrStyleables;

/**
 * 虚线View
 */
public class DashViewMoneyTree extends View {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    public static final String TAG = "CashBusDashView";
    public static final int DEFAULT_DASH_ORIENTATION = ORIENTATION_HORIZONTAL;
    public static final int DEFAULT_LINE_COLOR = 0xFF9E9E9E;
    public static final int DEFAULT_DASH_WIDTH = 100;
    public static final int DEFAULT_LINE_WIDTH = 100;
    public static final int DEFAULT_LINE_HEIGHT = 10;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Gap between segments in pixels; 100 when the attribute is absent.
     */
    public float dashWidth;
    /**
     * Stroke thickness; also the view's size across the line and twice the offset that centres the
     * stroke.
     */
    public float lineHeight;
    /**
     * Length of each drawn segment along the line.
     */
    public float lineWidth;
    public int widthSize;
    public int heightSize;
    public int lineColor;
    public int dashOrientation;

    public DashViewMoneyTree(Context context) {
        this(context, null);
    }

    public DashViewMoneyTree(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index in the CashBusDashView styleable: 0 orientation, 1 gap, 2
        // colour, 3 thickness, 4 segment length.
        TypedArray array = context.obtainStyledAttributes(attrs, AttrStyleables.CashBusDashView);
        dashWidth = array.getDimension(1, DEFAULT_DASH_WIDTH);
        lineHeight = array.getDimension(3, DEFAULT_LINE_HEIGHT);
        lineWidth = array.getDimension(4, DEFAULT_LINE_WIDTH);
        lineColor = array.getColor(2, DEFAULT_LINE_COLOR);
        dashOrientation = array.getInteger(0, DEFAULT_DASH_ORIENTATION);
        mPaint.setColor(lineColor);
        mPaint.setStrokeWidth(lineHeight);
        // Must come after every read; the TypedArray cannot be used once recycled.
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        heightSize = MeasureSpec.getSize(heightMeasureSpec - getPaddingTop() - getPaddingBottom());
        Log.d(TAG, "onMeasure: " + widthSize + "----" + heightSize);
        Log.d(TAG, "dashOrientation: " + dashOrientation);
        // Along the line the view takes the full available size; across it, the thickness
        // truncated to int, so 10.6px becomes 10.
        if (dashOrientation == ORIENTATION_HORIZONTAL) {
            setMeasuredDimension(widthSize, (int) lineHeight);
        } else {
            setMeasuredDimension((int) lineHeight, heightSize);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any orientation value other than vertical draws horizontally.
        if (dashOrientation != ORIENTATION_VERTICAL) {
            drawHorizontalLine(canvas);
        } else {
            drawVerticalLine(canvas);
        }
    }

    public void drawHorizontalLine(Canvas canvas) {
        canvas.save();
        float[] pts = new float[4];
        pts[0] = 0;
        pts[1] = 0;
        pts[2] = lineWidth;
        pts[3] = 0;
        // Shifting by half the thickness centres the stroke in a view that is exactly lineHeight
        // tall, so the stroke is not clipped at the top edge.
        canvas.translate(0, lineHeight / 2);
        // i is the start of each segment. With width 500, segment 100 and gap 100, segments start
        // at 0, 200 and 400; the next start, 600, is past 500, so drawing stops.
        for (float i = 0; i <= widthSize; i = i + lineWidth + dashWidth) {
            canvas.drawLines(pts, mPaint);
            canvas.translate(lineWidth + dashWidth, 0);
        }
        // Undoes the accumulated translations so that later drawing on this canvas is not shifted.
        canvas.restore();
    }

    public void drawVerticalLine(Canvas canvas) {
        canvas.save();
        float[] pts = new float[4];
        pts[0] = 0;
        pts[1] = 0;
        pts[2] = 0;
        pts[3] = lineWidth;
        // Same stepping as the horizontal case but along y, with the stroke centred across the x
        // axis.
        canvas.translate(lineHeight / 2, 0);
        for (float i = 0; i <= heightSize; i = i + lineWidth + dashWidth) {
            canvas.drawLines(pts, mPaint);
            canvas.translate(0, lineWidth + dashWidth);
        }
        canvas.restore();


    }
}
