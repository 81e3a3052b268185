/*
 * Paints the view translucent black except a rounded hole over target, grown by padding per side
 * and cut out through even-odd filling.
 */
package com.qw.curtain.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Stands in for the Curtain library's GuideView (com.qw:curtain is not served): a full-screen
 * shade with a see-through hole, padded and rounded, over the target view.
 */
public class GuideView extends View {

    public final View target;
    public final int padding;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public GuideView(Context context, View target, int padding) {
        super(context);
        this.target = target;
        this.padding = padding;
        paint.setColor(0xAA000000);
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] targetAt = new int[2];
        int[] selfAt = new int[2];
        target.getLocationOnScreen(targetAt);
        getLocationOnScreen(selfAt);
        float left = targetAt[0] - selfAt[0] - padding;
        float top = targetAt[1] - selfAt[1] - padding;
        path.reset();
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(new RectF(left, top, left + target.getWidth() + 2 * padding,
                top + target.getHeight() + 2 * padding), padding, padding, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
