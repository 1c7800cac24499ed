/*
 * Holds four untyped lists that start empty, so the getters return non-null lists unless a public
 * field is reassigned; each getter returns the live list for callers to fill.
 */
package com.ts.zyy.model.detail;

import com.ts.zyy.model2.BaseResponse;

import java.util.ArrayList;

public final class DetailLists extends BaseResponse {
    public ArrayList names = new ArrayList();
    public ArrayList deptIds = new ArrayList();
    public ArrayList tags = new ArrayList();
    public ArrayList links = new ArrayList();

    public final ArrayList getNames() {
        return this.names;
    }

    public final ArrayList getDeptIds() {
        return this.deptIds;
    }

    public final ArrayList getTags() {
        return this.tags;
    }

    public final ArrayList getLinks() {
        return this.links;
    }
}
