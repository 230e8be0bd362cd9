/*
 * A book opened in the text-book reader: its file and the position reading stopped at.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "BookList")
public class BookList {

    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String bookPath;
    @DatabaseField
    private long begin;

    public int getId() { return id; }
    public String getBookPath() { return bookPath; }
    public void setBookPath(String bookPath) { this.bookPath = bookPath; }
    public long getBegin() { return begin; }
    public void setBegin(long begin) { this.begin = begin; }
}
