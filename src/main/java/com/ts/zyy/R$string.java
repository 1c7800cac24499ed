package com.ts.zyy;

/**
 * String resource IDs, type 0x0a. app_name is entry 0 (2131361792, 0x7f0a0000) and
 * app_run_code_error is entry 86 (0x7f0a0056). The numbers do not follow this listing. Each value
 * is an ID and not the text, so concatenating it into a message prints the number. Resolve it with
 * getString or pass it to an API that accepts a string resource ID.
 */
public final class R$string {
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
