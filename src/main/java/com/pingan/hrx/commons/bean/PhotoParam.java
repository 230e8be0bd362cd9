package com.pingan.hrx.commons.bean;

/**
 * One picture handed to the page as JSON: its bytes as Base64, its file name and size in bytes.
 */
public class PhotoParam {
    private String base64data;
    private String name;
    private int size;

    public void setBase64data(String base64data) {
        this.base64data = base64data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
