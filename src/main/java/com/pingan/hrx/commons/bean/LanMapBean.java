package com.pingan.hrx.commons.bean;

import java.util.Map;

/**
 * The server's language pack: its version code, and for each text key its translations by
 * language code ("zhs", "zht", "eng").
 */
public class LanMapBean {
    private String responseCode;
    private String vCode;
    private Map<String, Map<String, String>> data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getvCode() {
        return vCode;
    }

    public Map<String, Map<String, String>> getData() {
        return data;
    }
}
