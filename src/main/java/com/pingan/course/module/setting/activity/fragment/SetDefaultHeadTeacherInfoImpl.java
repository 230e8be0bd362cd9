package com.pingan.course.module.setting.activity.fragment;

/** The teacher information page: like the business card, the chosen picture goes back to it. */
class SetDefaultHeadTeacherInfoImpl extends SetDefaultHeadTeacherImpl {
}
