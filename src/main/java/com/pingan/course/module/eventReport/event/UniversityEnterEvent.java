/*
 * Posted when the user enters the university (learning home) tab; the home page then attaches its
 * exposure tracking.
 */
package com.pingan.course.module.eventReport.event;

public class UniversityEnterEvent {
}
