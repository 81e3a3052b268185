/*
 * Abstract drawable base that keeps one anti-aliased fill Paint, which starts as a fully opaque
 * grey, for subclasses to draw with. The colour, alpha and colour-filter setters all write to that
 * one shared paint.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class ColorFillDrawable extends Drawable {

    public Paint paint = new Paint();

    public ColorFillDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    /**
     * Reports translucent whatever the paint's alpha, so the drawable is never treated as covering
     * its bounds fully.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
