package com.pingan.course.module.mineteaching.api;

/** Instructors a class organiser can invite, with the state of each invitation. */
public interface InvitationInstructorApi {

    class InvitationInstructor {
        public String instructorId;
        public String instructorName;
        public String avatar;
        public String organizationName;
        public String sex;
        /** 0 waiting for an answer, 2 accepted, 4 refused. */
        public int inviteStatus;
        public long inviteTime;
        public long responseTime;

        public boolean isMale() {
            return "M".equalsIgnoreCase(sex) || "1".equals(sex);
        }
    }
}
