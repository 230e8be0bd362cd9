/*
 * One stored word of the micro-share search history (ORMLite table mssearchhistory). date holds
 * System.currentTimeMillis() as text and orders the history, newest first.
 */
package com.pingan.course.module.microshare.search.activity.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "mssearchhistory")
public class MSSearchHistoryItem {

    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(canBeNull = false, defaultValue = "")
    private String microShareName;

    @DatabaseField(canBeNull = false, defaultValue = "0")
    private String date;

    public MSSearchHistoryItem() {
    }

    public String getMicroShareName() {
        return microShareName;
    }

    public void setMicroShareName(String microShareName) {
        this.microShareName = microShareName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
