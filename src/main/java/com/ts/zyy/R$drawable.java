package com.ts.zyy;

/**
 * Drawable resource IDs, type 0x02, running from actionbar_back_indicator at 0x7f020000 to
 * widgets_searchbar_bg at 0x7f02009e (entry 158). Here the numbers rise in the same order as the
 * names, so adding or renaming a drawable shifts every later ID. Anything kept across builds, such
 * as saved state or stored settings, must hold the name and not the number. These are static final
 * compile-time constants, so Java copies each value into the classes that read it, and those
 * classes must be recompiled together with this one.
 */
public final class R$drawable {
    public static final int actionbar_back_indicator = 2130837504;
    public static final int actionbar_background = 2130837505;
    public static final int actionbar_btn = 2130837506;
    public static final int actionbar_btn_normal = 2130837507;
    public static final int actionbar_btn_pressed = 2130837508;
    public static final int back_p = 2130837509;
    public static final int back_q = 2130837510;
    public static final int back_selector = 2130837511;
    public static final int brand_logo_bg = 2130837512;
    public static final int bt_history_normal = 2130837513;
    public static final int bt_history_pressed = 2130837514;
    public static final int btn_cancel = 2130837515;
    public static final int btn_check_off = 2130837516;
    public static final int btn_close = 2130837517;
    public static final int btn_close_normal = 2130837518;
    public static final int btn_close_pressed = 2130837519;
    public static final int btn_history = 2130837520;
    public static final int btn_ok = 2130837521;
    public static final int btn_style_normal = 2130837522;
    public static final int btn_style_pressed = 2130837523;
    public static final int clearwords_bg = 2130837524;
    public static final int clearwords_bg_nor = 2130837525;
    public static final int clearwords_bg_sel = 2130837526;
    public static final int clearwords_icon = 2130837527;
    /**
     * R$id.close_ad shares this name but is a view ID (2131296283), not an image. The two numbers
     * are not interchangeable.
     */
    public static final int close_ad = 2130837528;
    /**
     * R$color.deep_gray shares this name but is a color resource (0x7f070014). This one is entry
     * 0x19 of the drawable type.
     */
    public static final int deep_gray = 2130837529;
    public static final int doctor_face_bg = 2130837530;
    public static final int doctor_info_expert = 2130837531;
    public static final int doctor_info_need = 2130837532;
    public static final int doctor_info_night = 2130837533;
    public static final int doctor_info_nomal = 2130837534;
    public static final int doctor_info_not = 2130837535;
    public static final int edit_textfield_activated = 2130837536;
    public static final int edit_textfield_activated_blue = 2130837537;
    public static final int fastask = 2130837538;
    public static final int fasthospital = 2130837539;
    public static final int filter_spinner_bg = 2130837540;
    public static final int find_hospital_string = 2130837541;
    public static final int hfilter_item_selector = 2130837542;
    public static final int home_back_selector = 2130837543;
    public static final int home_p = 2130837544;
    public static final int home_q = 2130837545;
    public static final int home_search_selector = 2130837546;
    public static final int hospital_addr_selector = 2130837547;
    public static final int hospital_color_selector = 2130837548;
    public static final int hospital_filter_bg = 2130837549;
    public static final int hospital_filter_item_p = 2130837550;
    public static final int hospital_filter_item_q = 2130837551;
    public static final int hospital_filter_p = 2130837552;
    public static final int hospital_filter_q = 2130837553;
    public static final int hospital_filter_select = 2130837554;
    public static final int hospital_filter_selector = 2130837555;
    public static final int hospital_pic_no = 2130837556;
    public static final int ic_action_search = 2130837557;
    public static final int ic_area = 2130837558;
    public static final int ic_area_normal = 2130837559;
    public static final int ic_area_sel = 2130837560;
    public static final int ic_back = 2130837561;
    public static final int ic_blue_block = 2130837562;
    public static final int ic_cancel = 2130837563;
    public static final int ic_comment_post = 2130837564;
    public static final int ic_item_right_black = 2130837565;
    public static final int ic_item_right_gray = 2130837566;
    public static final int ic_item_white_bg = 2130837567;
    public static final int ic_launcher = 2130837568;
    public static final int ic_launcher_web = 2130837569;
    public static final int ic_line = 2130837570;
    public static final int ic_minus_sign = 2130837571;
    public static final int ic_ok = 2130837572;
    public static final int ic_personal_normal = 2130837573;
    public static final int ic_plus_sign = 2130837574;
    public static final int ic_red_block = 2130837575;
    public static final int ic_search = 2130837576;
    public static final int ic_search_bg = 2130837577;
    public static final int ic_search_clear_normal = 2130837578;
    public static final int ic_search_holo_dark = 2130837579;
    public static final int ic_search_normal = 2130837580;
    public static final int ic_search_sel = 2130837581;
    public static final int ic_search_voice = 2130837582;
    public static final int ic_search_voice_normal = 2130837583;
    public static final int ic_search_voice_sel = 2130837584;
    public static final int ic_setting_normal = 2130837585;
    public static final int ic_spinner = 2130837586;
    public static final int ic_spinner_normal = 2130837587;
    public static final int ic_spinner_sel = 2130837588;
    public static final int ic_thumb_normal = 2130837589;
    public static final int ic_title_divider = 2130837590;
    public static final int ic_title_home_default = 2130837591;
    public static final int ic_user_center_bg = 2130837592;
    public static final int ic_user_login_normal = 2130837593;
    public static final int ic_user_login_sel = 2130837594;
    public static final int icon_feedback = 2130837595;
    public static final int icon_hospital_list_item_address = 2130837596;
    public static final int icon_hospital_list_item_tel = 2130837597;
    public static final int icon_rm_list = 2130837598;
    public static final int iconmarka = 2130837599;
    public static final int img_filter_bar = 2130837600;
    public static final int img_filter_bar_pull = 2130837601;
    public static final int img_filter_item_point = 2130837602;
    public static final int item_bg = 2130837603;
    /**
     * R$color.light_gray shares this name but is a different resource, 0x7f070015 against
     * 0x7f020064 here.
     */
    public static final int light_gray = 2130837604;
    /**
     * R$id.line_blue shares this name but is a view ID (2131296377).
     */
    public static final int line_blue = 2130837605;
    public static final int line_bluegray = 2130837606;
    public static final int line_horizontal = 2130837607;
    public static final int line_switch = 2130837608;
    public static final int line_switch_big = 2130837609;
    public static final int line_vertical = 2130837610;
    /**
     * R$color.list_item_bg shares this name but is a different resource, 0x7f070013 against
     * 0x7f02006b here.
     */
    public static final int list_item_bg = 2130837611;
    public static final int list_item_bg_normal = 2130837612;
    public static final int list_item_bg_normal_translucent = 2130837613;
    public static final int list_item_bg_sel = 2130837614;
    public static final int list_item_border = 2130837615;
    public static final int list_item_white_global_bg = 2130837616;
    public static final int listview_item_bg = 2130837617;
    public static final int little_nurse = 2130837618;
    /**
     * loading_0 to loading_7 are eight adjacent IDs, 2130837619 to 2130837626 (0x7f020073 to
     * 0x7f02007a). That adjacency holds only while no other drawable name sorts between them, so
     * use the eight fields and not loading_0 plus an offset.
     */
    public static final int loading_0 = 2130837619;
    public static final int loading_1 = 2130837620;
    public static final int loading_2 = 2130837621;
    public static final int loading_3 = 2130837622;
    public static final int loading_4 = 2130837623;
    public static final int loading_5 = 2130837624;
    public static final int loading_6 = 2130837625;
    public static final int loading_7 = 2130837626;
    public static final int login_close_button = 2130837627;
    public static final int login_close_button_nor = 2130837628;
    public static final int login_close_button_over = 2130837629;
    /**
     * R$id.menu and R$id.menu_bt share these two names but are view IDs (2131296319 and
     * 2131296318). These are 0x7f02007e and 0x7f02007f.
     */
    public static final int menu = 2130837630;
    public static final int menu_bt = 2130837631;
    public static final int mm_edit_focused = 2130837632;
    public static final int mm_edit_focused_square = 2130837633;
    public static final int mm_edit_normal = 2130837634;
    public static final int my_feedback_button = 2130837635;
    public static final int nurse = 2130837636;
    public static final int pop = 2130837637;
    public static final int pop_close = 2130837638;
    public static final int setting_edit = 2130837639;
    public static final int shadow = 2130837640;
    public static final int sign = 2130837641;
    /**
     * The name splash is also used in R$id (2131296463) and R$layout (2130903075). These are three
     * separate resources, each valid only for its own kind of lookup.
     */
    public static final int splash = 2130837642;
    public static final int suggest_p = 2130837643;
    public static final int suggest_q = 2130837644;
    public static final int suggest_selector = 2130837645;
    public static final int title_bg = 2130837646;
    public static final int umeng_xp_cancel = 2130837647;
    public static final int umeng_xp_detail_bg = 2130837648;
    public static final int umeng_xp_jump = 2130837649;
    public static final int umeng_xp_loading = 2130837650;
    public static final int umeng_xp_loading_seek = 2130837651;
    public static final int umeng_xp_next = 2130837652;
    public static final int umeng_xp_next_no = 2130837653;
    public static final int umeng_xp_pre = 2130837654;
    public static final int umeng_xp_pre_no = 2130837655;
    public static final int umeng_xp_progressbar = 2130837656;
    public static final int umeng_xp_seek = 2130837657;
    public static final int umeng_xp_seek_bg = 2130837658;
    public static final int widget_dface_border = 2130837659;
    public static final int widget_dface_border_n = 2130837660;
    public static final int widget_dface_border_p = 2130837661;
    public static final int widgets_searchbar_bg = 2130837662;
}
