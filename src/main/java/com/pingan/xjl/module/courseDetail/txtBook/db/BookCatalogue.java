/*
 * One chapter of a book in the text-book reader: the book file, the chapter title and where the
 * chapter starts.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "BookCatalogue")
public class BookCatalogue {

    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String bookPath;
    @DatabaseField
    private String bookCatalogue;
    @DatabaseField
    private long bookCatalogueStartPos;

    public int getId() { return id; }
    public String getBookPath() { return bookPath; }
    public void setBookPath(String bookPath) { this.bookPath = bookPath; }
    public String getBookCatalogue() { return bookCatalogue; }
    public void setBookCatalogue(String bookCatalogue) { this.bookCatalogue = bookCatalogue; }
    public long getBookCatalogueStartPos() { return bookCatalogueStartPos; }
    public void setBookCatalogueStartPos(long bookCatalogueStartPos) { this.bookCatalogueStartPos = bookCatalogueStartPos; }
}
