package com.ts.zyy.model.detail;

/**
 * Plain field holder without accessors. Strings default to null and ints to 0.
 */
public final class ItemEntry {
    public String content;
    public int count;
    public String extra;
    public int index;
    public String title;
}
