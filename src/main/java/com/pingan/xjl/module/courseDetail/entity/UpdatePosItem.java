/*
 * Event naming the courseware that now plays, so the catalogue moves its selection to it.
 */
package com.pingan.xjl.module.courseDetail.entity;

public class UpdatePosItem {


    public ClassItem classItem;
}
