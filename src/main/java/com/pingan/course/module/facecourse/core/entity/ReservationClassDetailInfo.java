/*
 * An empty class: it declares no fields, methods or explicit constructors.
 */
package com.pingan.course.module.facecourse.core.entity;

public class ReservationClassDetailInfo {
}
