/*
 * Maps one row of the searchhistory table through OrmLite. type tells apart the histories of
 * different search screens, and date orders words by when they were last searched.
 */
package com.pingan.course.module.search.core.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A searched word, kept per search screen (type) with the time it was last searched. */
@DatabaseTable(tableName = "searchhistory")
public class SearchHistoryItem {
    /**
     * TYPE_XJL and TYPE_SCHOOL are the values stored in type, one per search screen.
     */
    public static final String TYPE_XJL = "xjl";
    public static final String TYPE_SCHOOL = "school";

    /**
     * generatedId lets the database give the id on insert. With no getter, code outside the class
     * cannot read it.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * canBeNull is false with a default of "", so the column never holds null.
     */
    @DatabaseField(canBeNull = false, defaultValue = "")
    private String keyword;

    @DatabaseField(canBeNull = false, defaultValue = "")
    private String type;

    /**
     * Defaults to 0, which is the oldest possible time when sorting.
     */
    @DatabaseField(canBeNull = false, defaultValue = "0")
    private long date;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
