package com.ts.zyy;

public final class R {
    /**
     * Animation resource IDs. Each value packs package 0x7f, type 0x04 and an entry index. For
     * example, fadein 2130968576 is 0x7f040000, entry 0, and umeng_xp_push_up_out is 0x7f040014, entry
     * 20.
     */
    public static final class anim {
        public static final int fadein = 2130968576;
        public static final int fadeout = 2130968577;
        public static final int fastzoom = 2130968578;
        public static final int img_disappear = 2130968579;
        public static final int loading = 2130968580;
        public static final int push_left_in = 2130968581;
        public static final int push_left_out = 2130968582;
        public static final int push_left_out_little_nurse = 2130968583;
        public static final int push_right_in = 2130968584;
        public static final int push_right_in_little_nurse = 2130968585;
        public static final int push_right_out = 2130968586;
        public static final int shake_cycle = 2130968587;
        public static final int slide_in_left = 2130968588;
        public static final int slide_in_right = 2130968589;
        public static final int slide_out_left = 2130968590;
        public static final int slide_out_right = 2130968591;
        public static final int timetravelflash = 2130968592;
        public static final int translucent_zoom_exit = 2130968593;
        public static final int umeng_xp_progressbar = 2130968594;
        public static final int umeng_xp_push_up_in = 2130968595;
        public static final int umeng_xp_push_up_out = 2130968596;
    }

    public static final class attr {
        /**
         * Type 0x01: title is 0x7f010000, referenced by R$styleable.ActionBar.
         */
        public static final int title = 2130771968;
    }

    /**
     * Color resource IDs, type 0x07. The numbers do not follow this alphabetical listing: topbar_color
     * is entry 0 (2131165184, 0x7f070000) and actionbar_background_item_pressed_end is entry 55
     * (0x7f070037). Each value is a resource ID, not an ARGB color, so it must go through
     * Resources.getColor before being drawn.
     */
    public static final class color {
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

    /**
     * Dimension resource IDs, type 0x08. top_bar_text_size is entry 0 (0x7f080000) and
     * actionbar_item_width is entry 20 (0x7f080014). A number inside a name such as text_size_14 is
     * only part of the name; the value is an ID, and the size lives in the resource.
     */
    public static final class dimen {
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

    /**
     * Drawable resource IDs, type 0x02, running from actionbar_back_indicator at 0x7f020000 to
     * widgets_searchbar_bg at 0x7f02009e (entry 158). Here the numbers rise in the same order as the
     * names, so adding or renaming a drawable shifts every later ID. Anything kept across builds, such
     * as saved state or stored settings, must hold the name and not the number. These are static final
     * compile-time constants, so Java copies each value into the classes that read it, and those
     * classes must be recompiled together with this one.
     */
    public static final class drawable {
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

    /**
     * View IDs, type 0x09, for findViewById and for the IDs declared in layouts. button_back is entry
     * 0 (2131296256, 0x7f090000) and ws_munday_slidingmenu_content_frame is entry 237 (0x7f0900ed).
     * The numbers do not follow the alphabetical listing. Because the fields are static final, they
     * are compile-time constants and can serve as case labels in a switch on View.getId(). Their
     * values are copied into every class that reads them, so a class compiled against an older set
     * keeps the older numbers. Several names here also exist in other resource types with unrelated
     * numbers, so always take the field from this class when a view ID is wanted.
     */
    public static final class id {
        public static final int ad_layout = 2131296322;
        public static final int adapter_city_childitem_tv = 2131296325;
        public static final int adapter_city_parentitem_iv = 2131296327;
        public static final int adapter_city_parentitem_tv = 2131296326;
        public static final int all_ad_layout = 2131296284;
        public static final int app_icon = 2131296302;
        public static final int auto_tv_search_entry = 2131296274;
        public static final int backLayout = 2131296470;
        public static final int bottom_layout = 2131296457;
        public static final int bottom_ll = 2131296278;
        public static final int btn_audio_search = 2131296267;
        public static final int btn_search = 2131296268;
        public static final int button_about_us = 2131296458;
        public static final int button_back = 2131296256;
        public static final int button_check_update = 2131296460;
        public static final int button_feedback = 2131296459;
        public static final int button_home = 2131296456;
        public static final int button_more = 2131296259;
        public static final int button_quality_softer = 2131296461;
        public static final int cityTextView = 2131296328;
        /**
         * Same name as R$drawable.close_ad (2130837528), which is an image, not this view ID.
         */
        public static final int close_ad = 2131296283;
        public static final int content = 2131296276;
        public static final int content_text = 2131296370;
        public static final int doctor_ask = 2131296351;
        public static final int doctor_belong = 2131296345;
        public static final int doctor_brief = 2131296331;
        public static final int doctor_brief_mSView = 2131296338;
        public static final int doctor_detail = 2131296350;
        public static final int doctor_good_at = 2131296347;
        public static final int doctor_img = 2131296342;
        public static final int doctor_info = 2131296332;
        public static final int doctor_item_fri = 2131296361;
        public static final int doctor_item_mon = 2131296357;
        public static final int doctor_item_satur = 2131296362;
        public static final int doctor_item_sun = 2131296356;
        public static final int doctor_item_thurs = 2131296360;
        /**
         * doctor_item_time is 2131296355. The seven weekday IDs after it run Sunday first, from
         * doctor_item_sun 2131296356 to doctor_item_satur 2131296362, so the alphabetical order below
         * is not the numeric order. Adjacency can change when IDs are added, so map days to fields
         * explicitly rather than by arithmetic.
         */
        public static final int doctor_item_time = 2131296355;
        public static final int doctor_item_tues = 2131296358;
        public static final int doctor_item_wedns = 2131296359;
        public static final int doctor_line = 2131296333;
        public static final int doctor_major = 2131296344;
        public static final int doctor_position = 2131296343;
        public static final int doctor_state = 2131296349;
        public static final int doctor_topbar = 2131296329;
        public static final int doctor_vflipper = 2131296335;
        public static final int edit_search = 2131296269;
        public static final int et_search_city = 2131296261;
        public static final int feedback_contact_edit = 2131296368;
        public static final int feedback_content_edit = 2131296364;
        public static final int handle = 2131296417;
        /**
         * hospital_addr also names R$layout.hospital_addr (2130903054) and R$string.hospital_addr
         * (2131361832). Each is a different resource, and only this one matches a view.
         */
        public static final int hospital_addr = 2131296376;
        public static final int hospital_addr_MapView = 2131296382;
        public static final int hospital_arrange = 2131296375;
        public static final int hospital_arrange_filter = 2131296385;
        public static final int hospital_arrange_list = 2131296389;
        public static final int hospital_arrange_switch = 2131296386;
        public static final int hospital_arrange_today = 2131296383;
        public static final int hospital_arrange_tomorrow = 2131296384;
        public static final int hospital_arrange_whatday = 2131296388;
        public static final int hospital_filter_first = 2131296404;
        public static final int hospital_filter_lvchild = 2131296419;
        public static final int hospital_filter_lvparent = 2131296418;
        public static final int hospital_filter_result_lv = 2131296425;
        public static final int hospital_filter_result_week = 2131296424;
        public static final int hospital_filter_second = 2131296406;
        public static final int hospital_filter_time = 2131296411;
        public static final int hospital_filter_topbar = 2131296426;
        public static final int hospital_filter_type = 2131296414;
        public static final int hospital_filter_vflipper = 2131296427;
        public static final int hospital_filter_whatday = 2131296409;
        public static final int hospital_info = 2131296374;
        public static final int hospital_info_addr = 2131296442;
        public static final int hospital_info_alias = 2131296434;
        public static final int hospital_info_intro = 2131296444;
        public static final int hospital_info_kind = 2131296433;
        public static final int hospital_info_level = 2131296435;
        public static final int hospital_info_name = 2131296432;
        public static final int hospital_info_phone = 2131296440;
        public static final int hospital_info_pic = 2131296438;
        public static final int hospital_info_type = 2131296436;
        public static final int hospital_info_website = 2131296437;
        /**
         * The am, pm and night groups hold nine consecutive IDs, 2131296393 to 2131296401, with three
         * per group in the order row, icon, type. That pattern depends on declaration order in the
         * layout and is not promised across changes.
         */
        public static final int hospital_item_am = 2131296393;
        public static final int hospital_item_am_iv = 2131296394;
        public static final int hospital_item_am_type = 2131296395;
        public static final int hospital_item_doctor_name = 2131296390;
        public static final int hospital_item_doctor_position = 2131296391;
        public static final int hospital_item_night = 2131296399;
        public static final int hospital_item_night_iv = 2131296400;
        public static final int hospital_item_night_type = 2131296401;
        public static final int hospital_item_pm = 2131296396;
        public static final int hospital_item_pm_iv = 2131296397;
        public static final int hospital_item_pm_type = 2131296398;
        public static final int hospital_item_subject = 2131296392;
        public static final int hospital_listview = 2131296311;
        public static final int hospital_pop_addr = 2131296449;
        public static final int hospital_pop_close = 2131296447;
        public static final int hospital_pop_name = 2131296446;
        public static final int hospital_pop_phone = 2131296451;
        public static final int hospital_sd = 2131296416;
        public static final int hospital_sure = 2131296415;
        public static final int hospital_switcher = 2131296378;
        public static final int hospital_topbar = 2131296372;
        public static final int hospital_vflipper = 2131296379;
        public static final int icon_back = 2131296260;
        public static final int image_card_settings = 2131296282;
        public static final int image_search_home = 2131296272;
        public static final int image_settings_entry = 2131296281;
        public static final int image_title_divicer = 2131296257;
        public static final int image_voice_home = 2131296273;
        public static final int img_search_clear = 2131296270;
        public static final int img_title_bar_left_divider = 2131296304;
        public static final int img_title_bar_right_divider = 2131296308;
        public static final int include_doctor_brief = 2131296336;
        public static final int include_doctor_info = 2131296337;
        public static final int include_hospital_arrange = 2131296381;
        public static final int include_hospital_filter = 2131296428;
        public static final int include_hospital_filter_result = 2131296429;
        public static final int include_hospital_info = 2131296380;
        /**
         * By number the order is am 2131296352, pm 2131296353, night 2131296354, which differs from
         * the listing order here.
         */
        public static final int include_item_am = 2131296352;
        public static final int include_item_night = 2131296354;
        public static final int include_item_pm = 2131296353;
        public static final int include_loading_view = 2131296452;
        public static final int istitem_hospitaladd = 2131296315;
        public static final int item_text = 2131296422;
        public static final int item_text2 = 2131296420;
        public static final int leftButton = 2131296279;
        /**
         * Same name as R$drawable.line_blue (2130837605), a different resource type.
         */
        public static final int line_blue = 2131296377;
        public static final int list = 2131296423;
        public static final int list_city = 2131296264;
        public static final int listitem_hospitaladd = 2131296317;
        public static final int listitem_hospitallevel = 2131296314;
        public static final int listitem_hospitalname = 2131296313;
        public static final int listitem_hospitalphone = 2131296316;
        public static final int listview_foot_more = 2131296454;
        public static final int listview_foot_progress = 2131296453;
        public static final int little_nurse_img = 2131296320;
        public static final int ll_btn = 2131296339;
        public static final int ll_dept = 2131296402;
        public static final int ll_doctor_menu = 2131296330;
        public static final int ll_first = 2131296403;
        public static final int ll_isretire = 2131296348;
        public static final int ll_menu = 2131296373;
        public static final int ll_null = 2131296387;
        public static final int ll_second = 2131296405;
        public static final int ll_time = 2131296410;
        public static final int ll_type = 2131296413;
        public static final int ll_type_out = 2131296412;
        public static final int ll_week_time = 2131296407;
        public static final int ll_whatday = 2131296408;
        public static final int lv_keywords = 2131296271;
        /**
         * menu and menu_bt also name drawables (2130837630 and 2130837631). These two are view IDs
         * only.
         */
        public static final int menu = 2131296319;
        public static final int menu_bt = 2131296318;
        public static final int message = 2131296277;
        public static final int myMapView = 2131296464;
        public static final int my_ScrollView = 2131296430;
        public static final int narrow = 2131296421;
        public static final int nurse_layout = 2131296323;
        public static final int nurse_msg = 2131296324;
        public static final int parent = 2131296462;
        public static final int pop_addr = 2131296448;
        public static final int pop_name = 2131296445;
        public static final int pop_phone = 2131296450;
        /**
         * right1 to right7 are seven adjacent IDs, 2131296288 to 2131296294 (0x7f090020 to
         * 0x7f090026). The adjacency is not promised if views are added between them, so refer to each
         * field by name.
         */
        public static final int right1 = 2131296288;
        public static final int right2 = 2131296289;
        public static final int right3 = 2131296290;
        public static final int right4 = 2131296291;
        public static final int right5 = 2131296292;
        public static final int right6 = 2131296293;
        public static final int right7 = 2131296294;
        public static final int rightButton = 2131296280;
        public static final int rl = 2131296340;
        public static final int rl_doctor = 2131296341;
        public static final int rl_info = 2131296431;
        public static final int rlayout_searchbtn = 2131296266;
        public static final int rlayout_setting_about = 2131296301;
        public static final int rlayout_setting_cash = 2131296287;
        public static final int rlayout_setting_city = 2131296285;
        public static final int rlayout_setting_mark = 2131296296;
        public static final int rlayout_setting_recomend = 2131296295;
        public static final int rlayout_setting_share = 2131296300;
        public static final int rlayout_setting_update = 2131296298;
        public static final int search_layout = 2131296312;
        public static final int searchbar = 2131296310;
        public static final int searchbar_layout = 2131296265;
        /**
         * Same name as R$drawable.splash and R$layout.splash. Only this value matches a view.
         */
        public static final int splash = 2131296463;
        public static final int submit_button = 2131296369;
        public static final int switch_city_exlist = 2131296465;
        public static final int switch_city_indicator_iv = 2131296468;
        public static final int switch_city_indicator_rl = 2131296466;
        public static final int switch_city_indicator_tv = 2131296467;
        public static final int switch_city_pb = 2131296469;
        public static final int switcher = 2131296334;
        public static final int time_text = 2131296371;
        public static final int title_bar = 2131296275;
        public static final int topBar = 2131296455;
        public static final int topBarLayout = 2131296309;
        public static final int topbar_title = 2131296472;
        public static final int tv_addr = 2131296441;
        public static final int tv_city_switch = 2131296258;
        public static final int tv_city_tag = 2131296263;
        public static final int tv_good_at = 2131296346;
        public static final int tv_intro = 2131296443;
        public static final int tv_item_setting_cash = 2131296297;
        public static final int tv_item_setting_city = 2131296286;
        public static final int tv_item_setting_update = 2131296299;
        public static final int tv_left_bar = 2131296303;
        public static final int tv_left_name = 2131296471;
        public static final int tv_locate_city_name = 2131296262;
        public static final int tv_name_bar = 2131296305;
        public static final int tv_phone = 2131296439;
        public static final int tv_right_bar = 2131296307;
        public static final int tv_right_text = 2131296306;
        public static final int tweet_pub_clearwords = 2131296366;
        public static final int tweet_pub_form = 2131296363;
        public static final int tweet_pub_image = 2131296365;
        public static final int tweet_pub_numberwords = 2131296367;
        public static final int umeng_common_app = 2131296473;
        public static final int umeng_common_appIcon = 2131296474;
        public static final int umeng_common_description = 2131296478;
        public static final int umeng_common_notification = 2131296476;
        public static final int umeng_common_progress_bar = 2131296479;
        public static final int umeng_common_progress_text = 2131296475;
        public static final int umeng_common_title = 2131296477;
        public static final int umeng_xp_actionBar = 2131296481;
        public static final int umeng_xp_cancel = 2131296485;
        public static final int umeng_xp_loading = 2131296488;
        public static final int umeng_xp_loading_progress = 2131296489;
        public static final int umeng_xp_loading_view = 2131296487;
        public static final int umeng_xp_next = 2131296483;
        public static final int umeng_xp_pre = 2131296482;
        public static final int umeng_xp_reflesh = 2131296484;
        public static final int umeng_xp_web_main = 2131296480;
        /**
         * Same name as R$layout.update_progress (2130903080), which inflates a layout rather than
         * identifying a view.
         */
        public static final int update_progress = 2131296490;
        public static final int webView = 2131296486;
        public static final int webview_about = 2131296321;
        public static final int ws_munday_slidingmenu_content_frame = 2131296493;
        public static final int ws_munday_slidingmenu_menu_frame = 2131296492;
        public static final int ws_munday_slidingmenu_root_layout = 2131296491;
    }

    /**
     * Layout resource IDs, type 0x03, from about_us at 0x7f030000 to ws_munday_slidingmenu at
     * 0x7f03002a (entry 42). The numbers rise with the names, so a new layout whose name sorts early
     * renumbers all later ones. Use the fields, never literals, with setContentView or LayoutInflater.
     */
    public static final class layout {
        public static final int about_us = 2130903040;
        public static final int activity_main = 2130903041;
        public static final int adapter_city_childitem = 2130903042;
        public static final int adapter_city_parentitem = 2130903043;
        public static final int appwidget = 2130903044;
        public static final int city_list_item = 2130903045;
        public static final int doctor = 2130903046;
        public static final int doctor_brief = 2130903047;
        public static final int doctor_info = 2130903048;
        public static final int doctor_info_item = 2130903049;
        public static final int download_dialog = 2130903050;
        public static final int feedback_layout = 2130903051;
        public static final int feedback_list_item = 2130903052;
        public static final int hospital = 2130903053;
        /**
         * Shares its name with R$id.hospital_addr and R$string.hospital_addr. This one is the layout
         * to inflate.
         */
        public static final int hospital_addr = 2130903054;
        public static final int hospital_arrange = 2130903055;
        public static final int hospital_arrange_item = 2130903056;
        public static final int hospital_filter = 2130903057;
        public static final int hospital_filter2lv_item = 2130903058;
        public static final int hospital_filter_item = 2130903059;
        public static final int hospital_filter_list = 2130903060;
        public static final int hospital_filter_result = 2130903061;
        public static final int hospital_filter_vflipper = 2130903062;
        public static final int hospital_info = 2130903063;
        public static final int hospital_list_item = 2130903064;
        public static final int hospital_popview = 2130903065;
        public static final int include_base_titile_bar = 2130903066;
        public static final int include_loading_view = 2130903067;
        public static final int include_main_title_bar = 2130903068;
        public static final int layer_search = 2130903069;
        public static final int listview_footer = 2130903070;
        public static final int more_layout = 2130903071;
        public static final int my_feedback = 2130903072;
        public static final int quality_software_layout = 2130903073;
        public static final int setting_layout = 2130903074;
        /**
         * Shares its name with R$drawable.splash and R$id.splash, which hold different numbers.
         */
        public static final int splash = 2130903075;
        public static final int switch_city_layout = 2130903076;
        public static final int topbar = 2130903077;
        public static final int umeng_common_download_notification = 2130903078;
        public static final int umeng_xp_clould_dialog = 2130903079;
        /**
         * Shares its name with R$id.update_progress (2131296490), a view ID.
         */
        public static final int update_progress = 2130903080;
        public static final int ws_munday_slideovermenu = 2130903081;
        public static final int ws_munday_slidingmenu = 2130903082;
    }

    public static final class raw {
        /**
         * Type 0x06: lookdoctor is 0x7f060000, the only raw resource.
         */
        public static final int lookdoctor = 2131099648;
    }

    /**
     * String resource IDs, type 0x0a. app_name is entry 0 (2131361792, 0x7f0a0000) and
     * app_run_code_error is entry 86 (0x7f0a0056). The numbers do not follow this listing. Each value
     * is an ID and not the text, so concatenating it into a message prints the number. Resolve it with
     * getString or pass it to an API that accepts a string resource ID.
     */
    public static final class string {
        public static final int about = 2131361818;
        public static final int about_us = 2131361796;
        public static final int actionbar_activity_not_found = 2131361827;
        public static final int app_name = 2131361792;
        public static final int app_run_code_error = 2131361878;
        public static final int back = 2131361865;
        public static final int cancle = 2131361813;
        public static final int check_update = 2131361798;
        public static final int clearwords = 2131361812;
        public static final int doctor_ask = 2131361853;
        public static final int doctor_brief = 2131361849;
        public static final int doctor_detail = 2131361852;
        public static final int doctor_friday = 2131361859;
        public static final int doctor_good_at = 2131361851;
        public static final int doctor_info = 2131361850;
        public static final int doctor_info_expert = 2131361862;
        public static final int doctor_info_need = 2131361863;
        public static final int doctor_info_night = 2131361864;
        public static final int doctor_info_nomal = 2131361861;
        public static final int doctor_monday = 2131361855;
        public static final int doctor_name = 2131361833;
        public static final int doctor_saturday = 2131361860;
        /**
         * The weekday strings run Sunday first, from doctor_sunday 2131361854 to doctor_saturday
         * 2131361860. This is the same day order as the doctor_item_ view IDs in R$id, but the match
         * comes from ordering alone and nothing links the two sets.
         */
        public static final int doctor_sunday = 2131361854;
        public static final int doctor_thursday = 2131361858;
        public static final int doctor_tuesday = 2131361856;
        public static final int doctor_wednesday = 2131361857;
        public static final int error_info = 2131361801;
        public static final int feedback = 2131361797;
        public static final int feedback_contact_hint = 2131361802;
        public static final int feedback_content_hint = 2131361803;
        public static final int feedback_failed = 2131361811;
        public static final int feedback_record = 2131361807;
        public static final int feedback_success = 2131361810;
        public static final int home = 2131361866;
        public static final int home_city_name = 2131361793;
        public static final int home_exit_toast = 2131361800;
        public static final int home_more = 2131361795;
        public static final int home_title = 2131361794;
        /**
         * Also the name of a layout and a view ID, with different numbers: 2130903054 and 2131296376.
         */
        public static final int hospital_addr = 2131361832;
        /**
         * By number the order is am 2131361843, pm 2131361844, night 2131361845.
         */
        public static final int hospital_am = 2131361843;
        public static final int hospital_arrange = 2131361831;
        public static final int hospital_brief = 2131361836;
        public static final int hospital_filter = 2131361839;
        public static final int hospital_filter_classify = 2131361840;
        public static final int hospital_filter_time = 2131361841;
        public static final int hospital_filter_type = 2131361842;
        public static final int hospital_info = 2131361830;
        public static final int hospital_night = 2131361845;
        public static final int hospital_phone = 2131361835;
        public static final int hospital_pm = 2131361844;
        public static final int hospital_pop_addr = 2131361847;
        public static final int hospital_pop_name = 2131361846;
        public static final int hospital_pop_phone = 2131361848;
        public static final int hospital_subject = 2131361834;
        public static final int hospital_today = 2131361837;
        public static final int hospital_tomorroy = 2131361838;
        public static final int http_exception_error = 2131361876;
        public static final int http_status_code_error = 2131361875;
        public static final int input_city_name = 2131361869;
        public static final int io_exception_error = 2131361874;
        public static final int load_ing = 2131361868;
        public static final int locate_failed = 2131361870;
        public static final int locate_loading = 2131361871;
        public static final int mock_record_first = 2131361805;
        public static final int mock_record_second = 2131361806;
        public static final int network_not_connected = 2131361872;
        public static final int quality_softer = 2131361799;
        public static final int request_content = 2131361808;
        public static final int search_city_hint = 2131361828;
        public static final int setting = 2131361814;
        public static final int setting_about = 2131361821;
        public static final int setting_cash = 2131361817;
        public static final int setting_cash_note = 2131361824;
        public static final int setting_city = 2131361815;
        public static final int setting_credit = 2131361816;
        public static final int setting_give_star = 2131361825;
        public static final int setting_recomend = 2131361822;
        public static final int setting_share = 2131361820;
        public static final int setting_update = 2131361819;
        public static final int setting_version = 2131361823;
        public static final int share_content = 2131361826;
        public static final int socket_exception_error = 2131361877;
        public static final int submit = 2131361804;
        public static final int sure = 2131361829;
        public static final int waiting = 2131361809;
        public static final int xml_parser_failed = 2131361873;
    }

    /**
     * Style resource IDs, type 0x0b. text is entry 0 (2131427328, 0x7f0b0000) and doctor_tv16_5_8F is
     * entry 31 (0x7f0b001f). Sizes and codes inside names such as hospital_tv16_5_8F are only names;
     * the values are IDs.
     */
    public static final class style {
        /**
         * R$styleable.ActionBar shares this name but is an attribute array, not this style ID.
         */
        public static final int ActionBar = 2131427331;
        public static final int ActionBarHomeItem = 2131427333;
        public static final int ActionBarHomeLogo = 2131427334;
        public static final int ActionBarItem = 2131427332;
        public static final int ActionBarProgressBar = 2131427335;
        public static final int AppTheme = 2131427329;
        public static final int detail_cut_line = 2131427337;
        public static final int dialog = 2131427330;
        public static final int doctor_tv16_5_8F = 2131427359;
        public static final int doctor_tv17_32 = 2131427358;
        public static final int doctor_tv17_50 = 2131427356;
        public static final int doctor_tv17_8C = 2131427357;
        public static final int doctor_tv18_32 = 2131427355;
        public static final int hospital_tv13_32 = 2131427354;
        public static final int hospital_tv13_5_black = 2131427353;
        public static final int hospital_tv14 = 2131427352;
        public static final int hospital_tv14_5 = 2131427351;
        public static final int hospital_tv15_8F = 2131427350;
        public static final int hospital_tv16_32 = 2131427348;
        public static final int hospital_tv16_5 = 2131427347;
        public static final int hospital_tv16_5_55 = 2131427346;
        public static final int hospital_tv16_5_8F = 2131427345;
        public static final int hospital_tv16_black = 2131427349;
        public static final int hospital_tv17_32 = 2131427344;
        public static final int hospital_tv18 = 2131427342;
        public static final int hospital_tv18_55 = 2131427343;
        public static final int hospital_tv19_32 = 2131427341;
        public static final int loading_small = 2131427338;
        public static final int loading_small_center_horizontal = 2131427339;
        public static final int setting_item_text = 2131427336;
        public static final int text = 2131427328;
        public static final int topbar_tv22_white = 2131427340;
    }

    public static final class styleable {
        /**
         * The attribute IDs to pass to obtainStyledAttributes.
         */
        public static final int[] ActionBar = {attr.title};
        /**
         * This is an index into ActionBar, not an attribute ID; position 0 is R$attr.title.
         */
        public static final int ActionBar_title = 0;
    }

    public static final class xml {
        /**
         * Type 0x05: info is 0x7f050000, the only XML resource.
         */
        public static final int info = 2131034112;
    }
}
