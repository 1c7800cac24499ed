/*
 * Doctor profile model with string fields for name, workplace and description, int codes for
 * retired and sex, and a schedule array. Status, total and message come from BaseResponse, and
 * default Java serialization covers every field.
 */
package com.ts.zyy.model.detail;

import com.ts.zyy.model2.BaseResponse;

/**
 * Doctor data carried in a BaseResponse, with room for the seven weekdays' schedules.
 */
public final class DoctorDetail extends BaseResponse {
    /**
     * Int codes with no meaning defined here; retired and sex both default to 0 and accept any int
     * through their setters.
     */
    public int retired;
    /**
     * Allocated with seven null slots at construction and has no setter; getSchedule returns this
     * array itself, so callers fill or change entries in place.
     */
    public String[] schedule = new String[7];
    public String name;
    public int sex;

    public String intro;
    public String url;
    public String hospital;
    public String department;
    public String specialty;
    public String title;

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setIntro(String intro) {
        this.intro = intro;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public final String getHospital() {
        return this.hospital;
    }

    public final void setDepartment(String department) {
        this.department = department;
    }

    public final String getDepartment() {
        return this.department;
    }

    public final void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public final String getSpecialty() {
        return this.specialty;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setRetired(int retired) {
        this.retired = retired;
    }

    public final int getRetired() {
        return this.retired;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final int getSex() {
        return this.sex;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String[] getSchedule() {
        return this.schedule;
    }
}
