/*
 * Shared entry point for bookmarks: one lazily built instance forwards each operation to a single
 * BookMarksTask, created with the context from init or else from XJLApplication. Callers can add,
 * remove and upsert a bookmark, list all bookmarks, list those of one book path, or fetch the
 * bookmark at an exact path and begin offset.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.manager;

import android.content.Context;

import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.module.courseDetail.txtBook.db.BookMarks;
import com.pingan.xjl.module.courseDetail.txtBook.db.api.IBookMarksOperation;
import com.pingan.xjl.module.courseDetail.txtBook.db.task.BookMarksTask;

import java.util.ArrayList;

public class BookMarksManager implements IBookMarksOperation
{
    private static volatile BookMarksManager manager;

    private final BookMarksTask task;

    private static Context mContext;

    public static void init(Context mContext) {
        BookMarksManager.mContext = mContext;
    }

    /**
     * The context must be settled here, before the task is built, because the task is given a
     * context only once, at construction.
     */
    private BookMarksManager() {
        if (mContext == null){
            mContext = XJLApplication.getContext();
        }
        task = new BookMarksTask(mContext);
    }

    public static BookMarksManager getInstance()
    {
        if (manager == null) {
            synchronized (BookMarksManager.class) {
                if (manager == null) {
                    manager = new BookMarksManager();
                }
            }
        }

        return manager;
    }
    @Override
    public boolean insertBookMarksData(BookMarks data) {
        return task.insertBookMarksData(data);
    }

    @Override
    public boolean deleteBookMarksData(BookMarks data) {
        return task.deleteBookMarksData(data);
    }

    @Override
    public boolean updateBookMarksData(BookMarks data) {
        return task.updateBookMarksData(data);
    }

    @Override
    public ArrayList<BookMarks> queryBookMarksData() {
        return task.queryBookMarksData();
    }

    @Override
    public ArrayList<BookMarks> queryBookMarksByPath(String bookPath) {
        return task.queryBookMarksByPath(bookPath);
    }

    /**
     * This looks up a bookmark, not a book list entry. It returns the first bookmark whose path
     * and begin both match, or null.
     */
    @Override
    public BookMarks queryBookListByPathWithBegin(String bookPath, long begin) {
        return task.queryBookListByPathWithBegin(bookPath, begin);
    }
}
