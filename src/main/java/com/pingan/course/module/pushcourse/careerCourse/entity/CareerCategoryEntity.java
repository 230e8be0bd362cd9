/*
 * Holds one course category: its id, name and checked flag, and a list of Item entries that each
 * carry an id, a name and a checked flag. All members are plain getters and setters with no logic,
 * and every field keeps its default until a setter sets it.
 */
package com.pingan.course.module.pushcourse.careerCourse.entity;

import java.util.List;

public class CareerCategoryEntity {
    private String id;
    private String categoryName;
    private boolean checked;
    /**
     * Stays null until setItems is called.
     */
    private List<Item> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * A single choice within a category. CareerChooseCategoryActivity builds one for each
     * recommended tag, using the tag's id and name.
     */
    public static class Item {
        private String id;
        private String name;
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
