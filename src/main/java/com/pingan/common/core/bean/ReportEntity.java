/*
 * Plain holder of the reporter's identity and location, each kept as a String with a getter and a
 * setter and no checks, so any field left unset reads as null.
 */
package com.pingan.common.core.bean;

/** Who reports app activity: user, enterprise, phone, position and channel. */
public class ReportEntity {
    private String empId;
    private String enterpriseId;
    /**
     * Latitude and longitude are text, not numbers, so nothing here parses them or checks their
     * range; whatever string is set is handed on as it is.
     */
    private String latitude;
    private String longitude;
    private String phoneNum;
    private String userId;
    private String channel;

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
