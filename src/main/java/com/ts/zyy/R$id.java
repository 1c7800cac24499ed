package com.ts.zyy;

/**
 * View IDs, type 0x09, for findViewById and for the IDs declared in layouts. button_back is entry
 * 0 (2131296256, 0x7f090000) and ws_munday_slidingmenu_content_frame is entry 237 (0x7f0900ed).
 * The numbers do not follow the alphabetical listing. Because the fields are static final, they
 * are compile-time constants and can serve as case labels in a switch on View.getId(). Their
 * values are copied into every class that reads them, so a class compiled against an older set
 * keeps the older numbers. Several names here also exist in other resource types with unrelated
 * numbers, so always take the field from this class when a view ID is wanted.
 */
public final class R$id {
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
