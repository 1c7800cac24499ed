package com.ts.zyy;

public final class R$attr {
    /**
     * Type 0x01: title is 0x7f010000, referenced by R$styleable.ActionBar.
     */
    public static final int title = 2130771968;
}
