package com.scwang.smart.refresh.layout.util;

import android.view.animation.DecelerateInterpolator;

/**
 * Stands in for SmartRefreshLayout's util.SmartUtil as an interpolator:
 * new SmartUtil(INTERPOLATOR_VISCOUS_FLUID) is its viscous fluid curve, drawn here as a plain
 * deceleration.
 */
public class SmartUtil extends DecelerateInterpolator {
    public static final int INTERPOLATOR_VISCOUS_FLUID = 0;

    /**
     * The type is ignored: this always decelerates, where SmartRefreshLayout's SmartUtil follows a
     * viscous fluid curve for this type.
     */
    public SmartUtil(int type) {
    }
}
