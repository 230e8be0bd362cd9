/*
 * Chapter list of a book in the text-book reader, stored per book file.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.api;

import com.pingan.xjl.module.courseDetail.txtBook.db.BookCatalogue;

import java.util.ArrayList;

public interface IBookCatalogueOperation {

    boolean insertBookCatalogueData(BookCatalogue data);

    boolean deleteBookCatalogueData(BookCatalogue data);

    boolean updateBookCatalogueData(BookCatalogue data);

    ArrayList<BookCatalogue> queryBookCatalogueData();

    BookCatalogue queryBookCatalogueByPath(String bookPath);
}
