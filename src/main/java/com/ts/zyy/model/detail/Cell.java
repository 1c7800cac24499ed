/*
 * Places a ContentBlock at a row and column with a label.
 */
package com.ts.zyy.model.detail;

public final class Cell {
    public int column;
    public int row;
    final ContentBlock block;
    public String label;

    public Cell(ContentBlock block) {
        this.block = block;
    }
}
