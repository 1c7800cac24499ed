package com.ts.zyy.model.hospital;

import com.ts.zyy.model2.BaseResponse;

/**
 * Hospital data carried in a BaseResponse, with room for seven image URLs.
 */
public final class HospitalDetail extends BaseResponse {
    public int count;
    /**
     * The length is fixed at 7 and every slot starts as null. There is no setter for this array.
     */
    public String[] imageUrls = new String[7];
    public String name;
    public int rating;

    public String photo;
    public String url;
    public String address;
    public String phone;
    public String intro;
    public String hours;

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setIntro(String intro) {
        this.intro = intro;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final void setHours(String hours) {
        this.hours = hours;
    }

    public final String getHours() {
        return this.hours;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }

    public final int getRating() {
        return this.rating;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Returns the array itself, so writes made by the caller change this object.
     */
    public final String[] getImageUrls() {
        return this.imageUrls;
    }
}
