package com.pingan.hrx.commons.db;

/** How often the user opened one home entry (by its mark). A row of the app's local database (CountDao). */
public class Count {
    private Long id;
    private String mark;
    private int count;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
