/*
 * Holds the relative endpoint paths for the four punch variants (WiFi or location, each with or
 * without a face check), a newer pair of location and face paths, a base URL, and four prefix
 * strings whose names tie them to MD5.
 */
package com.pingan.hrx.commons.punchCard.constant;

public class PunchCardConstant {
    //WIFI打卡
    public static final String WIFI_CARD_URL = "absPunchRecordT/addWifiPunchRecord.do";
    //wifi刷脸打卡
    public static final String WIFI_FACE_CARD_URL = "absPunchRecordT/addWifiPunchRecordWithFace.do";
    //基于LBS
    public static final String LOCATE_CARD_URL = "absPunchRecordT/addpunchrecordV2.do";
    //基于LBS 刷脸打卡
    public static final String LOCATE_FACE_CARD_URL = "absPunchRecordT/addPunchRecordWithFaceV2.do";

    public static final String BASE_LOCATE_CARD_URL = "https://punch.example/";

    //定位打卡
    public static final String LOCATE_CARD_URL_NEW = "ess-api/absDmz/punchRecord/addPunchRecord.do";
    //刷脸打卡
    public static final String LOCATE_FACE_CARD_URL_NEW = "ess-api/absDmz/punchRecord/addPunchRecordWithFace.do";

    /**
     * There is one prefix per punch variant, matching the four endpoint groups above: WiFi, GPS,
     * WiFi with face and GPS with face.
     */
    public static final String MD5_PREFIX_WIFI = "wifiNoFacePunch";
    public static final String MD5_PREFIX_GPS = "noFacePunch";
    public static final String MD5_PREFIX_WIFIFACE = "wifiFacePunch";
    public static final String MD5_PREFIX_GPSFACE = "facePunch";
}
