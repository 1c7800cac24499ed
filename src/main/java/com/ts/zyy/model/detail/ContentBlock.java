/*
 * Section of content carried as a BaseResponse: title, body and footer text, an untyped item list,
 * and two int codes, all settable through final accessors.
 */
package com.ts.zyy.model.detail;

import com.ts.zyy.model2.BaseResponse;

import java.util.ArrayList;

public final class ContentBlock extends BaseResponse {
    public String body;
    public String footer;
    /**
     * Raw list, so element types are not checked; setItems and getItems share the same list
     * instance rather than copying it.
     */
    public ArrayList items;
    /**
     * kind has a setter but no getter; doctorId is read with getDoctorId.
     */
    public int kind;

    public String title;

    /**
     * Defaults to 0 until setDoctorId is called.
     */
    public int doctorId;

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setKind(int kind) {
        this.kind = kind;
    }

    public final void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public final int getDoctorId() {
        return this.doctorId;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }

    public final void setFooter(String footer) {
        this.footer = footer;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final void setItems(ArrayList items) {
        this.items = items;
    }

    public final ArrayList getItems() {
        return this.items;
    }
}
