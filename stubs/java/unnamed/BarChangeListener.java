package unnamed;

/**
 * Stands in for ImmersionBar's OnBarListener.
 */
public interface BarChangeListener {

    void onBarChange(BarInfo barInfo);
}
