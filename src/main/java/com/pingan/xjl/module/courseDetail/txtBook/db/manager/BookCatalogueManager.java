/*
 * Exposes catalogue records through one shared instance that hands every insert, delete, update
 * and query to a single BookCatalogueTask. A context passed to init before the first getInstance
 * call is the one the task is built with; otherwise the constructor falls back to XJLApplication's
 * context. The task is created once, so an init call after the instance exists does not change the
 * task's context.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.manager;

import android.content.Context;

import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.module.courseDetail.txtBook.db.BookCatalogue;
import com.pingan.xjl.module.courseDetail.txtBook.db.api.IBookCatalogueOperation;
import com.pingan.xjl.module.courseDetail.txtBook.db.task.BookCatalogueTask;

import java.util.ArrayList;

public class BookCatalogueManager implements IBookCatalogueOperation
{
    private static volatile BookCatalogueManager manager;

    private final BookCatalogueTask task;

    /**
     * Static so that init can store it before any instance exists; only the constructor reads it.
     */
    private static Context mContext;

    public static void init(Context mContext) {
        BookCatalogueManager.mContext = mContext;
    }

    private BookCatalogueManager() {
        if (mContext == null){
            mContext = XJLApplication.getContext();
        }
        task = new BookCatalogueTask(mContext);
    }

    public static BookCatalogueManager getInstance()
    {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops a second thread that also saw null from building another instance.
        if (manager == null) {
            synchronized (BookCatalogueManager.class) {
                if (manager == null) {
                    manager = new BookCatalogueManager();
                }
            }
        }

        return manager;
    }
    @Override
    public boolean insertBookCatalogueData(BookCatalogue data) {
        return task.insertBookCatalogueData(data);
    }

    @Override
    public boolean deleteBookCatalogueData(BookCatalogue data) {
        return task.deleteBookCatalogueData(data);
    }

    @Override
    public boolean updateBookCatalogueData(BookCatalogue data) {
        return task.updateBookCatalogueData(data);
    }

    @Override
    public ArrayList<BookCatalogue> queryBookCatalogueData() {
        return task.queryBookCatalogueData();
    }

    @Override
    public BookCatalogue queryBookCatalogueByPath(String bookPath) {
        return task.queryBookCatalogueByPath(bookPath);
    }
}
