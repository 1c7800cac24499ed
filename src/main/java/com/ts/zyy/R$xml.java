package com.ts.zyy;

public final class R$xml {
    /**
     * Type 0x05: info is 0x7f050000, the only XML resource.
     */
    public static final int info = 2131034112;
}
