/*
 * Result of a learning-supervision face check, posted when the upload succeeded.
 */
package com.pingan.xjl.module.courseDetail.entity;

public class SuperviseEntity {

    private boolean superviseSucess;

    public boolean isSuperviseSucess() { return superviseSucess; }
    public void setSuperviseSucess(boolean superviseSucess) { this.superviseSucess = superviseSucess; }
}
