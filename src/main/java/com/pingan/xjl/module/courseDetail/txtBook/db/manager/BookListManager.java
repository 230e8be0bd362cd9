/*
 * Gives one lazily built shared instance that forwards book list insert, update and path lookup to
 * a single BookListTask. init must run before the first getInstance to take effect, because the
 * context is read only when the task is created; without it XJLApplication's context is used.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.manager;

import android.content.Context;

import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.module.courseDetail.txtBook.db.BookList;
import com.pingan.xjl.module.courseDetail.txtBook.db.api.IBookListOperation;
import com.pingan.xjl.module.courseDetail.txtBook.db.task.BookListTask;

public class BookListManager implements IBookListOperation
{
    private static volatile BookListManager manager;

    private final BookListTask task;

    private static Context mContext;

    public static void init(Context mContext) {
        BookListManager.mContext = mContext;
    }

    private BookListManager() {
        if (mContext == null){
            mContext = XJLApplication.getContext();
        }
        task = new BookListTask(mContext);
    }

    public static BookListManager getInstance()
    {
        // The outer null test avoids locking on later calls; the inner one stops a thread that
        // waited on the lock from replacing an instance already built.
        if (manager == null) {
            synchronized (BookListManager.class) {
                if (manager == null) {
                    manager = new BookListManager();
                }
            }
        }

        return manager;
    }
    @Override
    public boolean insertBookListData(BookList data) {
        return task.insertBookListData(data);
    }

    @Override
    public boolean updateBookListData(BookList data) {
        return task.updateBookListData(data);
    }

    @Override
    public BookList queryBookListByPath(String bookPath) {
        return task.queryBookListByPath(bookPath);
    }
}
