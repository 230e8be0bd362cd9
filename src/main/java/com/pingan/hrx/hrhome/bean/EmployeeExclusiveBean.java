/*
 * Carries the employees' exclusive offers card as one list of offers, each a flat set of values
 * with getters only. The list has no setter in this class, so it stays null until something
 * outside fills it, and a reader must handle that case.
 */
package com.pingan.hrx.hrhome.bean;

import java.util.List;

/** The employees' exclusive offers card. */
public class EmployeeExclusiveBean extends CardBaseBean {
    private List<EmployeeInnerBean> employees;

    /**
     * Returns the stored list itself, not a copy, so items a caller adds or removes change this
     * card.
     */
    public List<EmployeeInnerBean> getEmployees() {
        return employees;
    }

    /**
     * One offer: its id, title, description, small and big pictures, links, tag colour and how
     * many took part.
     */
    public static class EmployeeInnerBean {
        private int id;
        private String title;
        private String description;
        private String smallimgUrl;
        private String bigimgUrl;
        private String forwardUrl;
        private String url;
        private String color;
        /**
         * Held as a plain int, so an offer whose count was never filled reads as 0 rather than
         * null.
         */
        private int participateNum;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getSmallimgUrl() {
            return smallimgUrl;
        }

        public String getBigimgUrl() {
            return bigimgUrl;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getColor() {
            return color;
        }

        public int getParticipateNum() {
            return participateNum;
        }
    }
}
