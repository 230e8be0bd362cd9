/*
 * Books opened in the text-book reader, one record per book file.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.api;

import com.pingan.xjl.module.courseDetail.txtBook.db.BookList;

public interface IBookListOperation {

    boolean insertBookListData(BookList data);

    boolean updateBookListData(BookList data);

    BookList queryBookListByPath(String bookPath);
}
