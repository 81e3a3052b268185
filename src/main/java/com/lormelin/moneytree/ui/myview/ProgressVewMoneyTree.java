/*
 * Draws a ring-shaped progress indicator: a full grey track circle with an arc over it whose sweep
 * follows a percentage. The ring is centred in the view at a fixed radius. Both strokes share
 * rounded caps and width, so the arc lies exactly on the track. onDraw reads the color and
 * progress fields each time it runs.
 */
package com.lormelin.moneytree.ui.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormelin.moneytree.R;

import unnamed.DensityUtil;

public class ProgressVewMoneyTree extends View {
    /**
     * Radius of the ring's centre line; half the stroke lies outside it, so a view smaller than
     * twice this size clips the ring.
     */
    public float radius = DensityUtil.dp2px(75f);
    public float progress = 0;
    public RectF arcRectF;
    public Paint paint,trackPaint;
    /**
     * A color resource ID, not an ARGB value, since onDraw resolves it through
     * getResources().getColor.
     */
    public int color = R.color.main_moneytree;

    public ProgressVewMoneyTree(Context context) {
        super(context, null);
        arcRectF = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setTextSize(DensityUtil.dp2px(13f));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public ProgressVewMoneyTree(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        arcRectF = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DensityUtil.dp2px(13f));
        paint.setTextAlign(Paint.Align.CENTER);

    }

    public ProgressVewMoneyTree(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcRectF = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DensityUtil.dp2px(13f));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Takes a resource ID; it does not call invalidate, so the change shows only on the next draw.
     */
    public void setColor(int color) {
        this.color = color;
    }


    /**
     * Taken as a percentage: 25 gives a sweep of -90 degrees, a quarter ring; invalidate schedules
     * the redraw.
     */
    public void setProgress(float f) {
        this.progress = f;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2;
        float y = getHeight() / 2;



        paint.setColor(this.getResources().getColor(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(DensityUtil.dp2px(4));

        arcRectF.set(x - radius, y - radius, x + radius, y + radius);


        trackPaint.setColor(this.getResources().getColor(R.color.c9396A0_moneytree));
        trackPaint.setStyle(Paint.Style.STROKE);


        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(DensityUtil.dp2px(4));
        // full grey track, then the progress arc drawn counter-clockwise from the top
        canvas.drawArc(arcRectF, -90, 360, false, trackPaint);

        canvas.drawArc(arcRectF, -90, -progress / 100 * 360, false, paint);


    }
}
