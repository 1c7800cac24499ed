/*
 * Holds a name and an id, set once in the constructor and exposed only through getters;
 * ItemListResponse builds one per JSON entry.
 */
package com.ts.zyy.model;

public final class Item
{
  private String name;
  private int id;

  public Item(String paramString, int paramInt)
  {
    this.name = paramString;
    this.id = paramInt;
  }

  public final int getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }
}
