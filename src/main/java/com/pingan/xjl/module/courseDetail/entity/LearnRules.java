/*
 * One completion rule of a course: the rule key (1 to 6, see LearnRulePopWnd) and its value,
 * for example a number of elective coursewares or minutes.
 */
package com.pingan.xjl.module.courseDetail.entity;

import java.io.Serializable;

public class LearnRules implements Serializable {

    private String key;
    private String value;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
