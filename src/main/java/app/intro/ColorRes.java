/*
 * Maps each name to a fixed int in one static table that callers read by field name, as in
 * ColorRes.white. The values strictly ascend in the same character-code order as the names, so no
 * two fields here share a value. The whole range, 2131099675 to 2131101061, lies below every value
 * in DrawableRes, IdRes and LayoutRes, so a value from this table never equals one from those. The
 * fields are static but not final, so they are not compile-time constants: each read fetches the
 * current value at run time, any code may assign a new one, and none can serve as a switch case
 * label.
 */
package app.intro;

/**
 * Abstract, so new ColorRes() does not compile; every field is reached through the class name
 * without an instance.
 */
public abstract class ColorRes {
    /**
     * Each _dark field is exactly one below its _light partner because "dark" sorts before
     * "light"; here 2131099675 and 2131099676, and every such pair below keeps this, as
     * accent_material_dark 2131099706 and accent_material_light 2131099707 show.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099675;
    public static int abc_background_cache_hint_selector_material_light = 2131099676;
    public static int abc_btn_colored_borderless_text_material = 2131099677;
    public static int abc_btn_colored_text_material = 2131099678;
    public static int abc_color_highlight_material = 2131099679;
    /**
     * Values are not consecutive across the table: abc_color_highlight_material is 2131099679 and
     * this field is 2131099682, so 2131099680 and 2131099681 belong to no name here, and code
     * cannot step from one field to the next by adding one.
     */
    public static int abc_hint_foreground_material_dark = 2131099682;
    public static int abc_hint_foreground_material_light = 2131099683;
    public static int abc_primary_text_disable_only_material_dark = 2131099684;
    public static int abc_primary_text_disable_only_material_light = 2131099685;
    public static int abc_primary_text_material_dark = 2131099686;
    public static int abc_primary_text_material_light = 2131099687;
    public static int abc_search_url_text = 2131099688;
    public static int abc_search_url_text_normal = 2131099689;
    public static int abc_search_url_text_pressed = 2131099690;
    public static int abc_search_url_text_selected = 2131099691;
    public static int abc_secondary_text_material_dark = 2131099692;
    public static int abc_secondary_text_material_light = 2131099693;
    public static int abc_tint_btn_checkable = 2131099694;
    public static int abc_tint_default = 2131099695;
    public static int abc_tint_edittext = 2131099696;
    public static int abc_tint_seek_thumb = 2131099697;
    public static int abc_tint_spinner = 2131099698;
    public static int abc_tint_switch_track = 2131099699;
    public static int accent_material_dark = 2131099706;
    public static int accent_material_light = 2131099707;
    public static int background_floating_material_dark = 2131099741;
    public static int background_floating_material_light = 2131099742;
    public static int background_material_dark = 2131099743;
    public static int background_material_light = 2131099744;
    public static int bright_foreground_disabled_material_dark = 2131099749;
    public static int bright_foreground_disabled_material_light = 2131099750;
    public static int bright_foreground_inverse_material_dark = 2131099751;
    public static int bright_foreground_inverse_material_light = 2131099752;
    public static int bright_foreground_material_dark = 2131099753;
    public static int bright_foreground_material_light = 2131099754;
    public static int button_material_dark = 2131099759;
    public static int button_material_light = 2131099760;
    public static int dim_foreground_disabled_material_dark = 2131099835;
    public static int dim_foreground_disabled_material_light = 2131099836;
    public static int dim_foreground_material_dark = 2131099837;
    public static int dim_foreground_material_light = 2131099838;
    public static int error_color_material_dark = 2131099839;
    public static int error_color_material_light = 2131099840;
    public static int fade_white = 2131099842;
    public static int foreground_material_dark = 2131099843;
    public static int foreground_material_light = 2131099844;
    public static int highlighted_text_material_dark = 2131099860;
    public static int highlighted_text_material_light = 2131099861;
    /**
     * The four intro_ fields run consecutively from 2131099880 to 2131099883, since no other name
     * here sorts between intro_button_background and intro_title.
     */
    public static int intro_button_background = 2131099880;
    public static int intro_button_text = 2131099881;
    public static int intro_text = 2131099882;
    public static int intro_title = 2131099883;
    /**
     * This value, 2131100319, sits 436 above intro_title at 2131099883, so the distance between
     * two values says nothing about how many names in this table lie between them.
     */
    public static int material_blue_grey_800 = 2131100319;
    public static int material_blue_grey_900 = 2131100320;
    public static int material_blue_grey_950 = 2131100321;
    public static int material_deep_teal_200 = 2131100323;
    public static int material_deep_teal_500 = 2131100324;
    /**
     * The grey shades follow string order, not numeric order: grey_100 is 2131100399, grey_300 is
     * 2131100400 and grey_50 is 2131100401, so a shade number cannot be turned into a value by
     * arithmetic.
     */
    public static int material_grey_100 = 2131100399;
    public static int material_grey_300 = 2131100400;
    public static int material_grey_50 = 2131100401;
    public static int material_grey_600 = 2131100402;
    public static int material_grey_800 = 2131100403;
    public static int material_grey_850 = 2131100404;
    public static int material_grey_900 = 2131100405;
    public static int notification_action_color_filter = 2131100597;
    public static int notification_icon_bg_color = 2131100598;
    public static int primary_dark_material_dark = 2131100624;
    public static int primary_dark_material_light = 2131100625;
    public static int primary_material_dark = 2131100626;
    public static int primary_material_light = 2131100627;
    public static int primary_text_default_material_dark = 2131100628;
    public static int primary_text_default_material_light = 2131100629;
    public static int primary_text_disabled_material_dark = 2131100630;
    public static int primary_text_disabled_material_light = 2131100631;
    public static int ripple_material_dark = 2131100987;
    public static int ripple_material_light = 2131100988;
    public static int secondary_text_default_material_dark = 2131100989;
    public static int secondary_text_default_material_light = 2131100990;
    public static int secondary_text_disabled_material_dark = 2131100991;
    public static int secondary_text_disabled_material_light = 2131100992;
    public static int switch_thumb_disabled_material_dark = 2131100993;
    public static int switch_thumb_disabled_material_light = 2131100994;
    public static int switch_thumb_material_dark = 2131100995;
    public static int switch_thumb_material_light = 2131100996;
    public static int switch_thumb_normal_material_dark = 2131100997;
    public static int switch_thumb_normal_material_light = 2131100998;
    public static int tooltip_background_dark = 2131101002;
    public static int tooltip_background_light = 2131101003;
    /**
     * The last and largest value, 2131101061; keeping the ascending order means any name that
     * sorts after white carries a larger value.
     */
    public static int white = 2131101061;
}
