/*
 * Mutable holder of three text fields and two int coordinates.
 */
package com.ts.zyy.model.detail;

public final class ItemEntry {
    public String content;
    public int longitudeE6;
    public String extra;
    public int latitudeE6;
    public String title;
}
