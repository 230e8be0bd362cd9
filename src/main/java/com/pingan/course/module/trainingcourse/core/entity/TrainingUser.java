/*
 * A serializable person record of five strings (empName, currentUser, head, phone, sex), each with
 * a plain getter and setter and no checks.
 */
package com.pingan.course.module.trainingcourse.core.entity;

import java.io.Serializable;

/**
 * Being Serializable lets it sit inside TrainingItem's teacher list when that item is serialized;
 * every field starts null.
 */
public class TrainingUser implements Serializable {
    private String empName;
    /**
     * currentUser is a String, not a boolean, and the class gives it no fixed set of values.
     */
    private String currentUser;
    private String head;
    private String phone;
    private String sex;

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
