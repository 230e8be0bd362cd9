/*
 * Response wrapper that carries a list of ClassifyTagItem entries in data, next to the fields
 * inherited from XJLResp.
 */
package com.pingan.course.module.category.core.entity;

import com.pingan.common.core.http.model.XJLResp;

import java.util.List;

public class ClassifyResponse extends XJLResp {
    private List<ClassifyTagItem> data;


    public List<ClassifyTagItem> getData() {
        return data;
    }

    public void setData(List<ClassifyTagItem> data) {
        this.data = data;
    }
}
