package com.ts.zyy;

/**
 * Dimension resource IDs, type 0x08. top_bar_text_size is entry 0 (0x7f080000) and
 * actionbar_item_width is entry 20 (0x7f080014). A number inside a name such as text_size_14 is
 * only part of the name; the value is an ID, and the size lives in the resource.
 */
public final class R$dimen {
    public static final int about_us_layout_padding = 2131230722;
    public static final int actionbar_height = 2131230738;
    public static final int actionbar_item_height = 2131230739;
    public static final int actionbar_item_width = 2131230740;
    public static final int body_padding_large = 2131230730;
    public static final int body_padding_medium = 2131230729;
    public static final int more_layout_padding = 2131230721;
    public static final int setting_item_height = 2131230723;
    public static final int speaker_image_padding = 2131230736;
    public static final int speaker_image_size = 2131230735;
    public static final int text_size_10 = 2131230727;
    public static final int text_size_12 = 2131230728;
    public static final int text_size_14 = 2131230724;
    public static final int text_size_18 = 2131230725;
    public static final int text_size_19 = 2131230726;
    public static final int text_size_large = 2131230733;
    public static final int text_size_medium = 2131230732;
    public static final int text_size_small = 2131230731;
    public static final int text_size_xlarge = 2131230734;
    public static final int top_bar_text_size = 2131230720;
    public static final int vendor_image_size = 2131230737;
}
