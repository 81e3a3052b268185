package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

/**
 * Stands in for play-services-base's zah (the empty drawable's constant state): the jar's
 * one-argument constructor that zag calls is synthetic, so javac cannot see it.
 */
final class zah extends Drawable.ConstantState {

    zah(zaf unused) {
    }

    @Override
    public final Drawable newDrawable() {
        return zag.zacg();
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }
}
