/*
 * An empty class that declares no fields or methods.
 */
package com.pingan.course.module.pushcourse.core.entity;

public class TeamStudySituation {
}
