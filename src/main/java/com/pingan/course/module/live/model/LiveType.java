/*
 * Which rooms a live list shows: the main list, a training's rooms, or a school's.
 */
package com.pingan.course.module.live.model;

public enum LiveType {
    MAIN,
    TRAINING,
    SCHOOL
}
