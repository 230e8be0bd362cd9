/*
 * Wraps a list of tags. isEmpty is true when the list is null or has no entries, so callers can
 * test it before reading getLabelTags. Each Tag holds a name and a boxed Double score, which may
 * be null and must be checked before unboxing.
 */
package com.pingan.course.module.mine.core.entity.MyFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The learner's strongest ability tags, drawn as a radar. */
public class TopFiveTagNew implements Serializable {
    private ArrayList<Tag> labelTags;

    public boolean isEmpty() {
        return labelTags == null || labelTags.isEmpty();
    }

    public ArrayList<Tag> getLabelTags() {
        return labelTags;
    }

    public static class Tag implements Serializable {
        private String tagName;
        private Double score;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }
    }
}
