/*
 * Wraps a list of dormitory entries under data. Each entry holds an id and name, a start and end
 * date, two counts and three flags, with getters and, for every field except full, setters.
 * Nothing here computes or checks any value.
 */
package com.pingan.course.module.trainingcourse.core.entity;

import java.util.List;

/** Dormitories a trainee can apply for during a class. */
public class TrainArrangeEntity {
    /**
     * Null until set; an empty list and a missing one are different states.
     */
    private List<TrainArrangeList> data;

    public List<TrainArrangeList> getData() {
        return data;
    }

    public void setData(List<TrainArrangeList> data) {
        this.data = data;
    }

    public static class TrainArrangeList {
        private String dormitoryId;
        private String dormitoryName;
        /**
         * Start and end dates are strings, so nothing here parses them or checks their order.
         */
        private String startDate;
        private String endDate;
        /**
         * capacity and checkIn are separate ints, and full is stored on its own rather than worked
         * out from them; with capacity 4 and checkIn 4, full is still whatever was stored.
         */
        private int capacity;
        private int checkIn;
        /**
         * A Boolean object, so it is null until filled, while applyable and cancelable are
         * primitives that default to false.
         */
        private Boolean full;
        private boolean applyable;
        private boolean cancelable;

        public String getDormitoryId() {
            return dormitoryId;
        }

        public void setDormitoryId(String dormitoryId) {
            this.dormitoryId = dormitoryId;
        }

        public String getDormitoryName() {
            return dormitoryName;
        }

        public void setDormitoryName(String dormitoryName) {
            this.dormitoryName = dormitoryName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public int getCheckIn() {
            return checkIn;
        }

        public void setCheckIn(int checkIn) {
            this.checkIn = checkIn;
        }

        /**
         * Has a getter but no setter, unlike the other fields.
         */
        public Boolean getFull() {
            return full;
        }

        public boolean isApplyable() {
            return applyable;
        }

        public void setApplyable(boolean applyable) {
            this.applyable = applyable;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }
    }
}
