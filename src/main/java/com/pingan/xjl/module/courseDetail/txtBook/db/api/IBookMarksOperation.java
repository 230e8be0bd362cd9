/*
 * Bookmarks of the text-book reader: stored per book file and reading position.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.api;

import com.pingan.xjl.module.courseDetail.txtBook.db.BookMarks;

import java.util.ArrayList;

public interface IBookMarksOperation {

    boolean insertBookMarksData(BookMarks data);

    boolean deleteBookMarksData(BookMarks data);

    boolean updateBookMarksData(BookMarks data);

    ArrayList<BookMarks> queryBookMarksData();

    ArrayList<BookMarks> queryBookMarksByPath(String bookPath);

    BookMarks queryBookListByPathWithBegin(String bookPath, long begin);
}
