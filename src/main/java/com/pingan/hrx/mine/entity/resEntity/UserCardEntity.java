package com.pingan.hrx.mine.entity.resEntity;

import java.util.List;
import java.util.Map;

/**
 * One business card of the user, as the server sends it: the field keys of the header, centre and
 * tail sections in display order with their values by key, an icon per tail field, the top and
 * bottom pictures, whether a QR code is shown (qrCodeStatus 1) and the data it encodes.
 */
public class UserCardEntity {
    private List<String> headerFields;
    private Map<String, String> headerFieldsMap;
    private List<String> centerFields;
    private Map<String, String> centerFieldsMap;
    private List<String> tailFields;
    private Map<String, String> tailFieldsMap;
    private List<TailsImg3xUrlFieldsBean> tailsImg3xUrlFields;
    private String outerUpperUrl;
    private String outerBottomUrl;
    private int qrCodeStatus;
    private Map<String, String> dataMap;

    public List<String> getHeaderFields() {
        return headerFields;
    }

    public Map<String, String> getHeaderFieldsMap() {
        return headerFieldsMap;
    }

    public List<String> getCenterFields() {
        return centerFields;
    }

    public Map<String, String> getCenterFieldsMap() {
        return centerFieldsMap;
    }

    public List<String> getTailFields() {
        return tailFields;
    }

    public Map<String, String> getTailFieldsMap() {
        return tailFieldsMap;
    }

    public List<TailsImg3xUrlFieldsBean> getTailsImg3xUrlFields() {
        return tailsImg3xUrlFields;
    }

    public String getOuterUpperUrl() {
        return outerUpperUrl;
    }

    public String getOuterBottomUrl() {
        return outerBottomUrl;
    }

    public int getQrCodeStatus() {
        return qrCodeStatus;
    }

    public Map<String, String> getDataMap() {
        return dataMap;
    }

    public static class TailsImg3xUrlFieldsBean {
        private String outerImg3xUrl;

        public String getOuterImg3xUrl() {
            return outerImg3xUrl;
        }
    }
}
