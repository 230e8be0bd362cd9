/*
 * Runs book list database work through an ORMLite Dao on the connection from BaseOperationTask.
 * Insert runs inside a savepoint named "start" with auto-commit off and rolls back to it on
 * SQLException. Update is an upsert through createOrUpdate, and lookup by path returns the first
 * matching row. Errors are printed and returned as false or null.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.task;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.pingan.xjl.module.courseDetail.txtBook.db.BookList;
import com.pingan.xjl.module.courseDetail.txtBook.db.api.IBookListOperation;
import com.pingan.xjl.module.courseDetail.txtBook.db.helper.BookListDao;

import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;

public class BookListTask extends BaseOperationTask implements IBookListOperation {

    private final Dao<BookList, Integer> bookListDao;
    private ArrayList<BookList> mAllBookList;

    public BookListTask(Context mContext){
        super(mContext);
        bookListDao =  new BookListDao().getBookListDao(mContext);
    }

    @Override
    public boolean insertBookListData(BookList data) {
        Savepoint savePoint = null;
        try {
            savePoint=androidDatabaseConnection.setSavePoint("start");
            androidDatabaseConnection.setAutoCommit(false);
            int insert= bookListDao.create(data);
            androidDatabaseConnection.commit(savePoint);
            // Only a -1 result counts as failure; any other count, including 0, returns true after
            // the commit.
            return insert == -1 ? false : true;
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                androidDatabaseConnection.rollback(savePoint);
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            return false;
        }

    }

    @Override
    public boolean updateBookListData(BookList data) {
        try {
            // Creates the row when its id is not yet stored and updates it otherwise, so callers
            // can use this for both cases.
            bookListDao.createOrUpdate(data);
            return true;
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public BookList queryBookListByPath(String bookPath) {
        try {
            QueryBuilder<BookList,Integer> builder = bookListDao.queryBuilder();
            Where<BookList,Integer> where = builder.where();
            where.eq("bookPath", bookPath);
            // This is null both when no row has this bookPath and on SQLException, so callers
            // cannot tell the two apart.
            BookList bookList = builder.queryForFirst();
            return bookList;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
