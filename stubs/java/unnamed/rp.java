package unnamed;

import android.view.animation.DecelerateInterpolator;

/**
 * Stands in for SmartRefreshLayout's util.SmartUtil as an interpolator: rp(rp.a) is its viscous
 * fluid curve, drawn here as a plain deceleration.
 */
public class rp extends DecelerateInterpolator {
    public static final int a = 0;

    public rp(int type) {
    }
}
