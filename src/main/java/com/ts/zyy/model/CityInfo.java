/*
 * Immutable value holder for one hospital entry: five fields are set once in the constructor and
 * exposed only through getters.
 */
package com.ts.zyy.model;

import java.io.Serializable;

/**
 * One hospital row of a ContactPage (the home list). Serializable because the page is cached
 * with ObjectOutputStream. telephones is the backend's HTML string (see StringUtils.htmlToText).
 */
public final class CityInfo
  implements Serializable
{
  /**
   * Kept fixed so cached pages written with this class keep deserializing while the field set
   * stays the same.
   */
  private static final long serialVersionUID = 1L;

  private int id;
  private String name;
  private String address;
  private String level;
  private String telephones;

  public CityInfo(int id, String name, String address, String level, String telephones)
  {
    this.id = id;
    this.name = name;
    this.address = address;
    this.level = level;
    this.telephones = telephones;
  }

  /**
   * Returns the id field; the getter name and the field name differ.
   */
  public final int getHospitalId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final String getAddress() {
    return this.address;
  }

  public final String getLevel() {
    return this.level;
  }

  /**
   * Returns the raw telephones string with its markup; callers convert it for display.
   */
  public final String getPhone() {
    return this.telephones;
  }
}
