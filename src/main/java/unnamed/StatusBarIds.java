/*
 * Exposes the view ids of the immersion status bar and navigation bar views as constants.
 */
package unnamed;

public class StatusBarIds {
    public static final int immersionStatusBarViewId = ImmersionIds.immersion_status_bar_view;
    public static final int immersionNavigationBarViewId = ImmersionIds.immersion_navigation_bar_view;
}
