/*
 * Pairs two layout resource ids, kept in constructor order as groupXml then itemXml.
 */
package com.pingan.xjl.base;

/**
 * 父布局布局文件 子布局文件
 */
public class ViewXmlType {

    public int groupXml;
    public int itemXml;

    public ViewXmlType(int groupXml, int itemXml) {
        this.groupXml = groupXml;
        this.itemXml = itemXml;
    }

}
