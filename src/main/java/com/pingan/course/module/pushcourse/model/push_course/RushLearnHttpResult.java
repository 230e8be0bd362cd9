package com.pingan.course.module.pushcourse.model.push_course;

import java.io.Serializable;
import java.util.List;

public class RushLearnHttpResult {
    private List<RushLearnRecordItem> list;
    private int total;

    public List<RushLearnRecordItem> getList() {
        return list;
    }

    public void setList(List<RushLearnRecordItem> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RushLearnRecordItem implements Serializable {
        private String date;
        private int readCount;
        private int totalCount;
        private List<GeneralUser> users;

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
