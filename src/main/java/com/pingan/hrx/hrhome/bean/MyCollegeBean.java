/*
 * Carries the college card's course list. Each Course is four read-only strings: name, subtitle,
 * image address and link.
 */
package com.pingan.hrx.hrhome.bean;

import java.util.List;

/** The college card: the courses offered to the user. */
public class MyCollegeBean extends CardBaseBean {
    /**
     * Null when never filled, because this class has no setter for it.
     */
    private List<Course> courses;

    public List<Course> getCourses() {
        return courses;
    }

    public static class Course {
        private String courseName;
        private String subtitle;
        private String imageUrl;
        private String forwardUrl;

        public String getCourseName() {
            return courseName;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }
    }
}
