/*
 * Gathers the refresh-layout view ids and layout-mode ids from R.id under short constant names.
 */
package unnamed;

import com.lormelin.moneytree.R;

public final class SmartRefreshLayoutIds {
    /**
     * Id under which the refresh layout stores its tag data.
     */
    public static final int srl_tag = R.id.srl_tag_moneytree;
    public static final int MatchLayout = R.id.MatchLayoutStateMoneyTree;
    public static final int Translate = R.id.TranslateMoneyTree;
    public static final int Scale = R.id.ScaleMoneyTree;
    public static final int FixedBehind = R.id.FixedBehindMoneyTree;
    public static final int FixedFront = R.id.FixedFrontMoneyTree;
}
