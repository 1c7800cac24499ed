package com.ts.zyy.model.detail;

import com.ts.zyy.model2.BaseResponse;

/**
 * Doctor data carried in a BaseResponse, with a visit flag.
 */
public final class DoctorDetail extends BaseResponse {
    /**
     * Starts at 0. markVisited sets it to 1.
     */
    public int visitCount = 0;
    public String name;
    public String title;
    public String department;
    public String education;
    public String specialty;
    public String introduction;
    public String photo;
    public String schedule;
    public String url;

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDepartment(String department) {
        this.department = department;
    }

    public final String getDepartment() {
        return this.department;
    }

    public final void setEducation(String education) {
        this.education = education;
    }

    public final String getEducation() {
        return this.education;
    }

    public final void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public final String getSpecialty() {
        return this.specialty;
    }

    public final void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public final String getIntroduction() {
        return this.introduction;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public final String getSchedule() {
        return this.schedule;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getVisitCount() {
        return this.visitCount;
    }

    /**
     * Assigns 1 rather than incrementing, so repeated calls still leave 1. Nothing in this class
     * resets it to 0.
     */
    public final void markVisited() {
        this.visitCount = 1;
    }
}
