package com.pingan.course.module.mine.activity.fragment.helper.expose.event;

/** Posted when the study-task screen is entered again, so the mine page re-reports exposures. */
public class StudyTaskEnterEvent {
}
