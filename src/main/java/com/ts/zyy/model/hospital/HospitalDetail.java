/*
 * Hospital profile model: nine string fields, each with a getter and setter, plus a thumbnail
 * flag. Status, total and message come from BaseResponse.
 */
package com.ts.zyy.model.hospital;

import com.ts.zyy.model2.BaseResponse;

/**
 * Hospital data carried in a BaseResponse, with a picture flag.
 */
public final class HospitalDetail extends BaseResponse {
    /**
     * Starts at 0. markHasThumb sets it to 1.
     */
    public int hasThumb = 0;
    /**
     * All text fields default to null, so callers reading them before the setters run must handle
     * null.
     */
    public String name;
    public String alias;
    public String kind;
    public String level;
    public String type;
    public String website;
    public String address;
    public String intro;
    public String url;

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final String getKind() {
        return this.kind;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final String getLevel() {
        return this.level;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setIntro(String intro) {
        this.intro = intro;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Returns 0 or 1 through the shown methods; the field is public, so direct writes can store
     * other values.
     */
    public final int getHasThumb() {
        return this.hasThumb;
    }

    /**
     * Calling it again changes nothing, and no method sets the flag back to 0.
     */
    public final void markHasThumb() {
        this.hasThumb = 1;
    }
}
