package com.pingan.course.module.pushcourse.model.push_course;

import java.io.Serializable;
import java.util.List;

public class PushRecordHttpResult {
    private List<PushRecordItem> list;
    private int total;

    public List<PushRecordItem> getList() {
        return list;
    }

    public void setList(List<PushRecordItem> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class PushRecordItem implements Serializable {
        private String courseId;
        private String courseName;
        private String courseImage;
        private String courseType;
        private String date;
        private int readCount;
        private int totalCount;
        private List<GeneralUser> users;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseImage() {
            return courseImage;
        }

        public void setCourseImage(String courseImage) {
            this.courseImage = courseImage;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<GeneralUser> getUsers() {
            return users;
        }

        public void setUsers(List<GeneralUser> users) {
            this.users = users;
        }
    }
}
