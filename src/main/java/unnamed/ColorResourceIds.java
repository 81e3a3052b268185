/*
 * Holds integer ids for colors, one public static final int per name, for code that looks colors
 * up by id. Every field except A400red is initialised with a literal, so it is a compile-time
 * constant that javac copies into each class reading it; changing such a value means recompiling
 * those readers. A400red is set in the static block instead and is read at run time. The values
 * rise strictly in declaration order with no duplicates, so each id maps back to at most one name
 * here.
 */
package unnamed;

public final class ColorResourceIds {
  /**
   * Because it is assigned in the static block, this is not a constant expression. It therefore
   * cannot serve as a switch case label or annotation value, unlike the literal fields below. Its
   * value, 2131034113, is lower than every other id in the class.
   */
  public static final int A400red;

  /**
   * This is the smallest literal value. The names after it run upward from here, with gaps
   * wherever no name is declared; for example, nothing maps to 2131034172 through 2131034182.
   */
  public static final int FF8D43 = 2131034171;

  /**
   * Every name ending in _dark is followed by its _light twin one value higher, as here with
   * 2131034183 and 2131034184. The two cardview backgrounds follow the same rule.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131034183;

  public static final int abc_background_cache_hint_selector_material_light = 2131034184;

  public static final int abc_btn_colored_borderless_text_material = 2131034185;

  public static final int abc_btn_colored_text_material = 2131034186;

  public static final int abc_color_highlight_material = 2131034187;

  /**
   * The sequence skips from 2131034187 to 2131034190, so the two values in between have no name in
   * this class.
   */
  public static final int abc_hint_foreground_material_dark = 2131034190;

  public static final int abc_hint_foreground_material_light = 2131034191;

  public static final int abc_primary_text_disable_only_material_dark = 2131034192;

  public static final int abc_primary_text_disable_only_material_light = 2131034193;

  public static final int abc_primary_text_material_dark = 2131034194;

  public static final int abc_primary_text_material_light = 2131034195;

  /**
   * These four search_url entries take the consecutive values 2131034196 through 2131034199.
   */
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

  /**
   * Another gap: 2131034210 and 2131034211 are skipped between the accent and background_floating
   * pairs.
   */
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

  /**
   * The four cardview entries are consecutive, running from 2131034242 to 2131034245.
   */
  public static final int cardview_dark_background = 2131034242;

  public static final int cardview_light_background = 2131034243;

  public static final int cardview_shadow_end_color = 2131034244;

  public static final int cardview_shadow_start_color = 2131034245;

  /**
   * There is a large jump from 2131034245 to 2131034286, and then another to 2131034308 for the
   * next design entry.
   */
  public static final int design_bottom_navigation_shadow_color = 2131034286;

  public static final int design_default_color_primary = 2131034308;

  public static final int design_default_color_primary_dark = 2131034309;

  public static final int design_error = 2131034314;

  /**
   * The three fab shadow entries and the four fab stroke entries below form one run from
   * 2131034315 to 2131034321.
   */
  public static final int design_fab_shadow_end_color = 2131034315;

  public static final int design_fab_shadow_mid_color = 2131034316;

  public static final int design_fab_shadow_start_color = 2131034317;

  public static final int design_fab_stroke_end_inner_color = 2131034318;

  public static final int design_fab_stroke_end_outer_color = 2131034319;

  public static final int design_fab_stroke_top_inner_color = 2131034320;

  public static final int design_fab_stroke_top_outer_color = 2131034321;

  public static final int design_snackbar_background_color = 2131034323;

  public static final int dim_foreground_disabled_material_dark = 2131034324;

  public static final int dim_foreground_disabled_material_light = 2131034325;

  public static final int dim_foreground_material_dark = 2131034326;

  public static final int dim_foreground_material_light = 2131034327;

  public static final int error_color_material_dark = 2131034330;

  public static final int error_color_material_light = 2131034331;

  public static final int foreground_material_dark = 2131034337;

  public static final int foreground_material_light = 2131034338;

  public static final int highlighted_text_material_dark = 2131034340;

  public static final int highlighted_text_material_light = 2131034341;

  /**
   * The twelve material palette names take the unbroken values 2131034344 through 2131034355.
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

  /**
   * The mtrl entries run from 2131034365 to 2131034416 with several holes, such as 2131034366,
   * 2131034368 and 2131034372.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131034365;

  public static final int mtrl_bottom_nav_item_tint = 2131034367;

  public static final int mtrl_btn_bg_color_selector = 2131034369;

  public static final int mtrl_btn_ripple_color = 2131034370;

  public static final int mtrl_btn_stroke_color_selector = 2131034371;

  public static final int mtrl_btn_text_btn_ripple_color = 2131034373;

  public static final int mtrl_btn_text_color_disabled = 2131034374;

  public static final int mtrl_btn_text_color_selector = 2131034375;

  public static final int mtrl_btn_transparent_bg_color = 2131034376;

  public static final int mtrl_chip_background_color = 2131034381;

  public static final int mtrl_chip_close_icon_tint = 2131034382;

  public static final int mtrl_chip_ripple_color = 2131034383;

  public static final int mtrl_chip_text_color = 2131034385;

  public static final int mtrl_fab_ripple_color = 2131034393;

  public static final int mtrl_scrim_color = 2131034405;

  public static final int mtrl_tabs_colored_ripple_color = 2131034406;

  public static final int mtrl_tabs_icon_color_selector = 2131034407;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131034408;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131034409;

  public static final int mtrl_tabs_ripple_color = 2131034410;

  public static final int mtrl_text_btn_text_color_selector = 2131034411;

  public static final int mtrl_textinput_default_box_stroke_color = 2131034412;

  public static final int mtrl_textinput_disabled_color = 2131034413;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131034414;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131034416;

  /**
   * The two notification ids, 2131034417 and 2131034418, directly follow the last mtrl value.
   */
  public static final int notification_action_color_filter = 2131034417;

  public static final int notification_icon_bg_color = 2131034418;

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

  public static final int switch_thumb_disabled_material_dark = 2131034435;

  public static final int switch_thumb_disabled_material_light = 2131034436;

  public static final int switch_thumb_material_dark = 2131034437;

  public static final int switch_thumb_material_light = 2131034438;

  public static final int switch_thumb_normal_material_dark = 2131034439;

  public static final int switch_thumb_normal_material_light = 2131034440;

  /**
   * The tooltip pair holds the highest values in the class, 2131034445 and 2131034446.
   */
  public static final int tooltip_background_dark = 2131034445;

  public static final int tooltip_background_light = 2131034446;

  static {
    A400red = 2131034113;
  }
}
