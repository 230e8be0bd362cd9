/*
 * One tracked event waiting for upload: type, name, start/stop status, its parameters, a unique
 * log id, the time, and the common data of the user and device. id is the local row id.
 */
package com.pingan.common.core.track.db;

import java.util.Map;

public class TrackEntity {
    /**
     * transient keeps the local row id out of Gson's JSON; TrackDatabase sets it on insert and on
     * query.
     */
    private transient long id;
    private String eventType;
    private String eventName;
    private String eventStatus;
    /**
     * Stored as one text column through TrackMapConverters and read back the same way.
     */
    private Map<String, String> paraInfo;
    private String logId;
    /**
     * Kept and stored as text, not as a number.
     */
    private String unixTimestamp;
    /**
     * Written to its own column as Gson JSON, and null when the event has none.
     */
    private CommonData commonData;

    /**
     * 0 until the entity is inserted; TrackerTask keys its set of events in flight on this value.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    /**
     * Returns the held map itself, so changes to it change this entity.
     */
    public Map<String, String> getParaInfo() {
        return paraInfo;
    }

    public void setParaInfo(Map<String, String> paraInfo) {
        this.paraInfo = paraInfo;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getUnixTimestamp() {
        return unixTimestamp;
    }

    public void setUnixTimestamp(String unixTimestamp) {
        this.unixTimestamp = unixTimestamp;
    }

    public CommonData getCommonData() {
        return commonData;
    }

    public void setCommonData(CommonData commonData) {
        this.commonData = commonData;
    }

    /** User, device and app data sent with every event. */
    public static class CommonData {
        private String userId;
        private String enterpriseId;
        private String empId;
        private String deviceId;
        private String mobileModel;
        private String osVersion;
        private String netType;
        private String lang;
        private String appVersion;
        private String appId;
        private String sid;
        private String city;
        private String province;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setMobileModel(String mobileModel) {
            this.mobileModel = mobileModel;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setNetType(String netType) {
            this.netType = netType;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
