/*
 * Maps each LikeView.AuxiliaryViewPosition ordinal to a case number (TOP 1, BOTTOM 2, INLINE 3) so
 * a switch can branch on the array value.
 */
package unnamed;

import com.facebook.share.widget.LikeView;

// Ordinal lookup table for switching on LikeView.AuxiliaryViewPosition.
public class LikeViewAlignmentMap {
    public static final int[] $SwitchMap$com$facebook$share$widget$LikeView$AuxiliaryViewPosition =
            new int[LikeView.AuxiliaryViewPosition.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            $SwitchMap$com$facebook$share$widget$LikeView$AuxiliaryViewPosition[LikeView.AuxiliaryViewPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$share$widget$LikeView$AuxiliaryViewPosition[LikeView.AuxiliaryViewPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$share$widget$LikeView$AuxiliaryViewPosition[LikeView.AuxiliaryViewPosition.INLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
