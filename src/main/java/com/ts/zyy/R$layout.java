package com.ts.zyy;

/**
 * Layout resource IDs, type 0x03, from about_us at 0x7f030000 to ws_munday_slidingmenu at
 * 0x7f03002a (entry 42). The numbers rise with the names, so a new layout whose name sorts early
 * renumbers all later ones. Use the fields, never literals, with setContentView or LayoutInflater.
 */
public final class R$layout {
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
