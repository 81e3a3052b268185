/*
 * Drawable that paints nothing and ignores alpha and color filters; zacg returns one shared
 * instance, getConstantState returns the shared zanv, and the opacity -2 is
 * PixelFormat.TRANSPARENT.
 */
package com.google.android.gms.internal.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class zag extends Drawable
{
    public static final zag zanu = new zag();
    public static final zah zanv = new zah(null);

    public final void draw(Canvas canvas)
    {
    }

    public final Drawable.ConstantState getConstantState()
    {
        return zanv;
    }

    public final int getOpacity()
    {
        return -2;
    }

    public final void setAlpha(int i)
    {
    }

    public final void setColorFilter(ColorFilter colorfilter)
    {
    }

    public static zag zacg()
    {
        return zanu;
    }
}
