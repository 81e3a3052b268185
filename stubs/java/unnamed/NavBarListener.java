package unnamed;

/**
 * Stands in for ImmersionBar 3.0's OnNavigationBarListener.
 */
public interface NavBarListener {

    void onNavBarChanged(boolean show);
}
