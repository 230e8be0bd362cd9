/*
 * Reply packet of the classification query, pairing a raw body string and a module count with the
 * list of left-column modules.
 */
package com.pingan.course.module.category.entity;

import java.util.ArrayList;
import java.util.List;

public class ClassficationReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private String body;
    /**
     * The count is kept as a string and is not compared with moduleArr's size.
     */
    private String moduleNum;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getModuleNum() {
        return moduleNum;
    }

    public void setModuleNum(String moduleNum) {
        this.moduleNum = moduleNum;
    }
    /**
     * Final and created empty, so modules are appended through getModuleArr.
     */
    private final List<CategoryLeftItem> moduleArr = new ArrayList<>();

    public List<CategoryLeftItem> getModuleArr() {
        return moduleArr;
    }
}
