/*
 * One page of face-course themes. hasMore tells the caller whether to ask for the next page, and
 * data holds the themes of this page.
 */
package com.pingan.course.module.pahome.core.entity;

import java.util.ArrayList;
import java.util.List;

/** A page of face-course themes. */
public class FaceCourseListEntity implements java.io.Serializable {
    private boolean hasMore;

    public boolean getHasMore() {
        return hasMore;
    }
    /**
     * Starts as an empty list, so getData gives an empty list rather than null when no themes were
     * set.
     */
    private List<Theme> data = new ArrayList<>();

    public List<Theme> getData() {
        return data;
    }

    public static class Theme implements java.io.Serializable {
        private String id;
        private String name;
        private String imgPath;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
