package com.ts.zyy;

public final class R$raw {
    /**
     * Type 0x06: lookdoctor is 0x7f060000, the only raw resource.
     */
    public static final int lookdoctor = 2131099648;
}
