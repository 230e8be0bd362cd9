/*
 * A wrong-answer record of a certification exam, handed as JSON to the error-review page.
 */
package com.pingan.xjl.module.certificationExam.entity;

import java.io.Serializable;

public class CertExamErrorItem implements Serializable {

    private String id;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
