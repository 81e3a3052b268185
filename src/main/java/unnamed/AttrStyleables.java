package unnamed;

import com.lormelin.moneytree.R;

/**
 * The attribute sets that custom views read by index.
 */
public final class AttrStyleables {
  /**
   * The same array object as in R, so its indexes follow that attribute set.
   */
  public static final int[] CashBusDashView = R.styleable.CashBusDashView;
}
