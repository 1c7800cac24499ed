package com.ts.zyy;

/**
 * Style resource IDs, type 0x0b. text is entry 0 (2131427328, 0x7f0b0000) and doctor_tv16_5_8F is
 * entry 31 (0x7f0b001f). Sizes and codes inside names such as hospital_tv16_5_8F are only names;
 * the values are IDs.
 */
public final class R$style {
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
