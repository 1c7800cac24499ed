package com.ts.zyy;

public final class R$styleable {
    /**
     * The attribute IDs to pass to obtainStyledAttributes.
     */
    public static final int[] ActionBar = {R$attr.title};
    /**
     * This is an index into ActionBar, not an attribute ID; position 0 is R$attr.title.
     */
    public static final int ActionBar_title = 0;
}
