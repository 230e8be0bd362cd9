/*
 * Has no fields or methods; instances hold no state at all.
 */
package com.pingan.course.module.trainingcourse.core.entity;

public class TrainingLeaveReplacerBean {
}
