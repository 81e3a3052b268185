/*
 * Both methods convert density-independent pixels to pixels through SizeUtils.dp2px and give the
 * same result.
 */
package unnamed;

import com.blankj.utilcode.util.SizeUtils;

public class DensityUtil {

    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static int dpToPx(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
