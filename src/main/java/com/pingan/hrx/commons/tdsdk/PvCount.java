package com.pingan.hrx.commons.tdsdk;

/** One stored page-view count: which entry, on which day, how many views (a row of the app's database). */
public class PvCount {
    private Long id;
    private String type;
    private String date;
    private int count;

    public PvCount() {
    }

    public PvCount(Long id, String type, String date, int count) {
        this.id = id;
        this.type = type;
        this.date = date;
        this.count = count;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
