package com.pingan.course.module.mineteaching.api;

import com.pingan.course.module.mineteaching.model.Teacher;

import java.util.List;

/** Classes that an instructor has been invited to teach, and their modules. */
public interface InvitationClassesApi {

    class InvitationClass {
        public String id;
        public String className;
        public String address;
        public long startTime;
        public long endTime;
        public String currentPersonNumber;
        public String limitedStudentNumber;
        /** 0 waiting for an answer, 2 accepted, 4 refused. */
        public int status;
        public List<Teacher> teachers;
        public List<Teacher> instructors;
        public List<ClassModule> classModules;
    }

    class ClassModule {
        public String moduleId;
        public String moduleName;
    }
}
