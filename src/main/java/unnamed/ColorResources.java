/*
 * Defines named int constants in one final class with no methods or instance state; callers read
 * them statically as ColorResources.name. Most are set where they are declared and so are
 * compile-time constants. Four are blank finals given their values in the static initializer,
 * which changes how other classes see them.
 */
package unnamed;

/**
 * No constructor is declared, so Java adds a public no-argument one; an instance carries nothing,
 * since every field is static.
 */
public final class ColorResources {
    /**
     * Values increase with each declaration down the file, counting the four blank finals at their
     * declared positions. Every name ending in _dark is followed directly by its _light twin, one
     * higher, e.g. 2131034183 then 2131034184.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034183;
    public static final int abc_background_cache_hint_selector_material_light = 2131034184;
    public static final int abc_btn_colored_borderless_text_material = 2131034185;
    public static final int abc_btn_colored_text_material = 2131034186;
    public static final int abc_color_highlight_material = 2131034187;
    /**
     * Steps between neighbours are not always one: the previous value is 2131034187 and this one
     * 2131034190. A name's value cannot be derived from its neighbour by arithmetic.
     */
    public static final int abc_hint_foreground_material_dark = 2131034190;
    public static final int abc_hint_foreground_material_light = 2131034191;
    public static final int abc_primary_text_disable_only_material_dark = 2131034192;
    public static final int abc_primary_text_disable_only_material_light = 2131034193;
    public static final int abc_primary_text_material_dark = 2131034194;
    public static final int abc_primary_text_material_light = 2131034195;
    public static final int abc_search_url_text = 2131034196;
    public static final int abc_search_url_text_normal = 2131034197;
    public static final int abc_search_url_text_pressed = 2131034198;
    public static final int abc_search_url_text_selected = 2131034199;
    public static final int abc_secondary_text_material_dark = 2131034200;
    public static final int abc_secondary_text_material_light = 2131034201;
    public static final int abc_tint_btn_checkable = 2131034202;
    public static final int abc_tint_default = 2131034203;
    public static final int abc_tint_edittext = 2131034204;
    public static final int abc_tint_seek_thumb = 2131034205;
    public static final int abc_tint_spinner = 2131034206;
    public static final int abc_tint_switch_track = 2131034207;
    public static final int accent_material_dark = 2131034208;
    public static final int accent_material_light = 2131034209;
    public static final int background_floating_material_dark = 2131034212;
    public static final int background_floating_material_light = 2131034213;
    public static final int background_material_dark = 2131034214;
    public static final int background_material_light = 2131034215;
    public static final int bright_foreground_disabled_material_dark = 2131034218;
    public static final int bright_foreground_disabled_material_light = 2131034219;
    public static final int bright_foreground_inverse_material_dark = 2131034220;
    public static final int bright_foreground_inverse_material_light = 2131034221;
    public static final int bright_foreground_material_dark = 2131034222;
    public static final int bright_foreground_material_light = 2131034223;
    public static final int button_material_dark = 2131034228;
    public static final int button_material_light = 2131034229;
    public static final int cardview_dark_background = 2131034242;
    public static final int cardview_light_background = 2131034243;
    public static final int cardview_shadow_end_color = 2131034244;
    public static final int cardview_shadow_start_color = 2131034245;
    /**
     * Blank final assigned in the static block below. Because it is not a constant expression,
     * other classes read it when the code runs instead of copying the number in at compile time,
     * and it cannot be used as a switch case label.
     */
    public static final int com_facebook_blue;
    /**
     * Back to inline values: being compile-time constants, these may be copied into every class
     * that reads them, so changing one here takes effect there only after those classes are
     * recompiled.
     */
    public static final int com_facebook_button_background_color = 2131034253;
    public static final int com_facebook_button_background_color_disabled = 2131034254;
    public static final int com_facebook_button_background_color_focused = 2131034255;
    public static final int com_facebook_button_background_color_focused_disabled = 2131034256;
    public static final int com_facebook_button_background_color_pressed = 2131034257;
    public static final int com_facebook_button_background_color_selected = 2131034258;
    public static final int com_facebook_button_border_color_focused = 2131034259;
    public static final int com_facebook_button_text_color = 2131034265;
    public static final int com_facebook_device_auth_text = 2131034266;
    /**
     * Also blank finals set in the static block, with the same run-time reading and no use as case
     * labels as com_facebook_blue.
     */
    public static final int com_facebook_likeboxcountview_border_color;
    public static final int com_facebook_likeboxcountview_text_color;
    public static final int com_facebook_likeview_text_color;
    public static final int com_smart_login_code = 2131034272;
    public static final int dim_foreground_disabled_material_dark = 2131034324;
    public static final int dim_foreground_disabled_material_light = 2131034325;
    public static final int dim_foreground_material_dark = 2131034326;
    public static final int dim_foreground_material_light = 2131034327;
    public static final int foreground_material_dark = 2131034337;
    public static final int foreground_material_light = 2131034338;
    public static final int highlighted_text_material_dark = 2131034340;
    public static final int highlighted_text_material_light = 2131034341;
    /**
     * This run of shade names carries no _dark or _light suffix; their values still rise by
     * exactly one from 2131034344 to 2131034355.
     */
    public static final int material_blue_grey_800 = 2131034344;
    public static final int material_blue_grey_900 = 2131034345;
    public static final int material_blue_grey_950 = 2131034346;
    public static final int material_deep_teal_200 = 2131034347;
    public static final int material_deep_teal_500 = 2131034348;
    public static final int material_grey_100 = 2131034349;
    public static final int material_grey_300 = 2131034350;
    public static final int material_grey_50 = 2131034351;
    public static final int material_grey_600 = 2131034352;
    public static final int material_grey_800 = 2131034353;
    public static final int material_grey_850 = 2131034354;
    public static final int material_grey_900 = 2131034355;
    public static final int notification_action_color_filter = 2131034417;
    public static final int notification_icon_bg_color = 2131034418;
    public static final int notification_material_background_media_default_color = 2131034419;
    public static final int primary_dark_material_dark = 2131034420;
    public static final int primary_dark_material_light = 2131034421;
    public static final int primary_material_dark = 2131034422;
    public static final int primary_material_light = 2131034423;
    public static final int primary_text_default_material_dark = 2131034424;
    public static final int primary_text_default_material_light = 2131034425;
    public static final int primary_text_disabled_material_dark = 2131034426;
    public static final int primary_text_disabled_material_light = 2131034427;
    public static final int ripple_material_dark = 2131034429;
    public static final int ripple_material_light = 2131034430;
    public static final int secondary_text_default_material_dark = 2131034431;
    public static final int secondary_text_default_material_light = 2131034432;
    public static final int secondary_text_disabled_material_dark = 2131034433;
    public static final int secondary_text_disabled_material_light = 2131034434;
    /**
     * Switch thumb names come in three pairs, disabled, plain and normal, each a _dark value
     * followed by its _light value.
     */
    public static final int switch_thumb_disabled_material_dark = 2131034435;
    public static final int switch_thumb_disabled_material_light = 2131034436;
    public static final int switch_thumb_material_dark = 2131034437;
    public static final int switch_thumb_material_light = 2131034438;
    public static final int switch_thumb_normal_material_dark = 2131034439;
    public static final int switch_thumb_normal_material_light = 2131034440;
    public static final int tooltip_background_dark = 2131034445;
    public static final int tooltip_background_light = 2131034446;
    
    static {
        // Runs once when the class is initialized, before any reader outside the class sees the
        // four blank finals. Each must be assigned exactly once here, or the class does not
        // compile.
        com_facebook_blue = 2131034252;
        com_facebook_likeboxcountview_border_color = 2131034267;
        com_facebook_likeboxcountview_text_color = 2131034268;
        com_facebook_likeview_text_color = 2131034269;
    }
}
