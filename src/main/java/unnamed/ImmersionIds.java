/*
 * Holds four fixed integer id constants, each written as a literal rather than read from
 * resources.
 */
package unnamed;

public final class ImmersionIds {

    public static final int action_bar_container=2131230775;
    public static final int immersion_fits_layout_overlap=2131231133;
    public static final int immersion_navigation_bar_view=2131231134;
    public static final int immersion_status_bar_view=2131231135;

}
