package com.ts.zyy;

/**
 * Color resource IDs, type 0x07. The numbers do not follow this alphabetical listing: topbar_color
 * is entry 0 (2131165184, 0x7f070000) and actionbar_background_item_pressed_end is entry 55
 * (0x7f070037). Each value is a resource ID, not an ARGB color, so it must go through
 * Resources.getColor before being drawn.
 */
public final class R$color {
    public static final int actionbar_background_end = 2131165236;
    public static final int actionbar_background_item_pressed_end = 2131165239;
    public static final int actionbar_background_item_pressed_start = 2131165238;
    public static final int actionbar_background_start = 2131165235;
    public static final int actionbar_separator = 2131165234;
    public static final int actionbar_title = 2131165237;
    public static final int background_blue = 2131165213;
    public static final int background_border_corlor = 2131165212;
    public static final int background_color = 2131165190;
    public static final int background_coupon_item = 2131165214;
    public static final int black = 2131165192;
    public static final int blacktranslucent_background = 2131165201;
    public static final int blue = 2131165194;
    public static final int brand_detail_shop_count = 2131165209;
    public static final int content_background = 2131165215;
    public static final int coupon_tittle_color = 2131165224;
    /**
     * R$drawable.deep_gray has the same name but is a different resource, 0x7f020019 against
     * 0x7f070014 here. Passing one where the other type is expected looks up the wrong resource.
     */
    public static final int deep_gray = 2131165204;
    public static final int dialog_bg = 2131165207;
    public static final int font_deep_color = 2131165202;
    public static final int global_bg = 2131165216;
    public static final int global_bg_sel = 2131165217;
    public static final int global_dumplings_color = 2131165223;
    public static final int gray = 2131165193;
    public static final int green = 2131165189;
    public static final int item_bg_color = 2131165218;
    public static final int item_filter_select = 2131165221;
    public static final int item_filter_unselect = 2131165220;
    /**
     * Also named in R$drawable, where it is 0x7f020064 rather than 0x7f070015.
     */
    public static final int light_gray = 2131165205;
    public static final int light_sky_blue = 2131165206;
    public static final int light_white = 2131165196;
    public static final int line_dark = 2131165228;
    public static final int line_light = 2131165229;
    /**
     * Also named in R$drawable, where it is 0x7f02006b rather than 0x7f070013.
     */
    public static final int list_item_bg = 2131165203;
    public static final int list_item_bg_color = 2131165219;
    public static final int listitem_black = 2131165233;
    public static final int listitem_blue = 2131165230;
    public static final int listitem_gray = 2131165231;
    public static final int locationbar_bg = 2131165208;
    public static final int milky = 2131165198;
    public static final int near_gird_item_light = 2131165226;
    public static final int near_gird_item_weight = 2131165227;
    public static final int null_color = 2131165191;
    public static final int orginal_price_bg = 2131165199;
    public static final int phone_color = 2131165232;
    public static final int progress_percent = 2131165211;
    public static final int progressbar_moview_bg = 2131165210;
    public static final int red = 2131165197;
    public static final int shops_filter_text_sel_bg = 2131165222;
    public static final int text_color_32 = 2131165188;
    public static final int text_color_55 = 2131165186;
    public static final int text_color_8F = 2131165187;
    public static final int text_color_F3 = 2131165185;
    public static final int topbar_color = 2131165184;
    public static final int translucent_background = 2131165200;
    public static final int white = 2131165195;
    public static final int white_translucent = 2131165225;
}
