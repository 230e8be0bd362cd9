/*
 * Carries one address-book entry between Android components as a Parcelable, such as through
 * Intent extras or a Bundle. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Every field also has a
 * plain getter and setter.
 */
package com.pingan.hrx.commons.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A colleague or a department in the address book. Department rows carry deptId and
 * deptidDescr only. level and levelStr place a person in a reporting line: 1 manager, 0 peer,
 * -1 direct report, with the section title.
 */
public class EmplEntity implements Parcelable {
    private String umId;
    private String emplId;
    private String employeeName;
    private String deptId;
    private String deptidDescr;
    private String positionShortName;
    private String headPicUrl;
    private String paicLvDescr;
    /**
     * An int, so an unset level reads as 0.
     */
    private int level;
    private String levelStr;

    public EmplEntity() {
    }

    /**
     * Reads must mirror writeToParcel field for field. A new field has to go in the same place on
     * both sides, or later values land in the wrong fields, such as an int read where a string was
     * written.
     */
    protected EmplEntity(Parcel in) {
        umId = in.readString();
        emplId = in.readString();
        employeeName = in.readString();
        deptId = in.readString();
        deptidDescr = in.readString();
        positionShortName = in.readString();
        headPicUrl = in.readString();
        paicLvDescr = in.readString();
        level = in.readInt();
        levelStr = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(umId);
        dest.writeString(emplId);
        dest.writeString(employeeName);
        dest.writeString(deptId);
        dest.writeString(deptidDescr);
        dest.writeString(positionShortName);
        dest.writeString(headPicUrl);
        dest.writeString(paicLvDescr);
        // level sits between strings as an int; the reading side must call readInt at exactly this
        // position.
        dest.writeInt(level);
        dest.writeString(levelStr);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android locates this public static final field named CREATOR by reflection when it rebuilds
     * the object, so its name and modifiers must stay.
     */
    public static final Creator<EmplEntity> CREATOR = new Creator<EmplEntity>() {
        @Override
        public EmplEntity createFromParcel(Parcel in) {
            return new EmplEntity(in);
        }

        @Override
        public EmplEntity[] newArray(int size) {
            // Returns an array of nulls for the framework to fill when it unparcels typed arrays.
            return new EmplEntity[size];
        }
    };

    public String getUmId() {
        return umId;
    }

    public String getEmplId() {
        return emplId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptidDescr() {
        return deptidDescr;
    }

    public String getPositionShortName() {
        return positionShortName;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getPaicLvDescr() {
        return paicLvDescr;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelStr() {
        return levelStr;
    }

    public void setLevelStr(String levelStr) {
        this.levelStr = levelStr;
    }

    public void setUmId(String umId) {
        this.umId = umId;
    }

    public void setEmplId(String emplId) {
        this.emplId = emplId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptidDescr(String deptidDescr) {
        this.deptidDescr = deptidDescr;
    }

    public void setPositionShortName(String positionShortName) {
        this.positionShortName = positionShortName;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setPaicLvDescr(String paicLvDescr) {
        this.paicLvDescr = paicLvDescr;
    }
}
