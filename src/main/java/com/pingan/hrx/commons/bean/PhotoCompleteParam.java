package com.pingan.hrx.commons.bean;

/**
 * One stored picture reported to the page: its object key, inner and outer URLs, and whether it
 * is one of the default heads.
 */
public class PhotoCompleteParam {
    public String key;
    public String innerUrl;
    public String outerUrl;
    public String isFromNormalHeader;
}
