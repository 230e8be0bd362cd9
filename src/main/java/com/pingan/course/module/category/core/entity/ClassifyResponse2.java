/*
 * Response body for CourseClassifyApi: adds the attributeArr list of ClassifyTagItem2 entries to
 * the fields inherited from XJLResp.
 */
package com.pingan.course.module.category.core.entity;

import com.pingan.common.core.http.model.XJLResp;

import java.util.List;

public class ClassifyResponse2 extends XJLResp {
    private List<ClassifyTagItem2> attributeArr;


    public List<ClassifyTagItem2> getAttributeArr() {
        return attributeArr;
    }

    public void setAttributeArr(List<ClassifyTagItem2> attributeArr) {
        this.attributeArr = attributeArr;
    }
}
