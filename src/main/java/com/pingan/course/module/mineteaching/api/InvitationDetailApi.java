package com.pingan.course.module.mineteaching.api;

import com.pingan.course.module.mineteaching.model.Teacher;

import java.util.List;

/** One invitation to teach a class, with its answer. */
public interface InvitationDetailApi {

    class InvitationDetail {
        public String id;
        public String className;
        public String address;
        public long startTime;
        public long endTime;
        public long inviteTime;
        public long responseTime;
        public String currentPersonNumber;
        public String limitedStudentNumber;
        /** 0 waiting for an answer, 2 accepted, 4 refused. */
        public int status;
        public List<Teacher> teachers;
        public List<Teacher> instructors;
        public List<InvitationClassesApi.ClassModule> classModules;
    }
}
