package com.ts.zyy;

/**
 * Animation resource IDs. Each value packs package 0x7f, type 0x04 and an entry index. For
 * example, fadein 2130968576 is 0x7f040000, entry 0, and umeng_xp_push_up_out is 0x7f040014, entry
 * 20.
 */
public final class R$anim {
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
