/*
 * Runs bookmark database work through an ORMLite Dao on the connection from BaseOperationTask.
 * Insert, delete and the full query open a savepoint named "start", switch off auto-commit, run
 * the Dao call and commit to the savepoint, rolling back to it on SQLException. The path query
 * reads every bookmark and filters in memory, while the path-and-begin lookup filters in SQL.
 * Failures are printed and returned as false or null.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.task;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.pingan.xjl.module.courseDetail.txtBook.db.BookMarks;
import com.pingan.xjl.module.courseDetail.txtBook.db.api.IBookMarksOperation;
import com.pingan.xjl.module.courseDetail.txtBook.db.helper.BookMarksDao;

import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.List;

public class BookMarksTask extends BaseOperationTask implements IBookMarksOperation {

    private final Dao<BookMarks, Integer> bookMarksDao;
    /**
     * Both list queries assign a fresh list here and return it, so a list returned earlier is not
     * changed by later calls.
     */
    private ArrayList<BookMarks> mAllBookMarks;

    public BookMarksTask(Context mContext){
        super(mContext);
        bookMarksDao =  new BookMarksDao().getBookMarksDao(mContext);
    }

    @Override
    public boolean insertBookMarksData(BookMarks data) {
        Savepoint savePoint = null;
        try {
            savePoint=androidDatabaseConnection.setSavePoint("start");
            androidDatabaseConnection.setAutoCommit(false);
            int insert= bookMarksDao.create(data);
            androidDatabaseConnection.commit(savePoint);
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
    public boolean deleteBookMarksData(BookMarks data) {
        Savepoint savePoint = null;
        try{
            savePoint=androidDatabaseConnection.setSavePoint("start");
            androidDatabaseConnection.setAutoCommit(false);
            int delete = bookMarksDao.delete(data);
            androidDatabaseConnection.commit(savePoint);
            // -1 means failure. A count of 0, when no row matched, still returns true.
            return delete == -1 ? false : true;
        }catch (SQLException e){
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
    public boolean updateBookMarksData(BookMarks data) {
        try {
            // Upsert: creates the bookmark when its id is not yet stored and updates it otherwise.
            // It returns false only on SQLException.
            bookMarksDao.createOrUpdate(data);
            return true;
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public ArrayList<BookMarks> queryBookMarksData() {
        mAllBookMarks = new ArrayList<BookMarks>();
        Savepoint savePoint = null;
        try{
            savePoint=androidDatabaseConnection.setSavePoint("start");
            androidDatabaseConnection.setAutoCommit(false);
            // Highest id first, for example ids 3, 2, 1 in that order.
            mAllBookMarks = (ArrayList<BookMarks>)bookMarksDao.queryBuilder().orderBy("id", false).query();

            androidDatabaseConnection.commit(savePoint);
            return mAllBookMarks;
        }catch (SQLException e){
            e.printStackTrace();
            try {
                androidDatabaseConnection.rollback(savePoint);
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public ArrayList<BookMarks> queryBookMarksByPath(String bookPath) {
        mAllBookMarks = new ArrayList<BookMarks>();
        Savepoint savePoint = null;
        try{
            savePoint=androidDatabaseConnection.setSavePoint("start");
            // Loads the whole table and keeps the bookmarks whose bookPath equals the argument, so
            // the cost grows with all bookmarks, not with one book's. Results keep the order
            // queryForAll returns.
            List<BookMarks> list = (ArrayList<BookMarks>) bookMarksDao.queryForAll();
            for (int i = 0; i < list.size(); i++) {
                BookMarks marks = list.get(i);
                // equals is called on the stored path, so a null argument raises no error and
                // matches nothing.
                if(marks.getBookPath().equals(bookPath)){
                    mAllBookMarks.add(marks);
                }
            }

            androidDatabaseConnection.setAutoCommit(false);

            androidDatabaseConnection.commit(savePoint);
            return mAllBookMarks;
        }catch (SQLException e){
            e.printStackTrace();
            try {
                androidDatabaseConnection.rollback(savePoint);
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            // On failure this returns null instead of the partly filled list, so callers must
            // check for null.
            return null;
        }
    }

    @Override
    public BookMarks queryBookListByPathWithBegin(String bookPath,long begin) {
        try {
            QueryBuilder<BookMarks,Integer> builder = bookMarksDao.queryBuilder();
            Where<BookMarks,Integer> where = builder.where();
            where.eq("bookPath", bookPath);
            where.and().eq("begin", begin);
            BookMarks bookMarks = builder.queryForFirst();
            return bookMarks;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
