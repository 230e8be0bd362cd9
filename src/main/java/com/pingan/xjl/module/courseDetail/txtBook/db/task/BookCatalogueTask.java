/*
 * Runs the catalogue table's database work through an ORMLite Dao, using the connection inherited
 * from BaseOperationTask. Insert, delete and the full query open a savepoint named "start", turn
 * off auto-commit, run the Dao call and commit to that savepoint. On SQLException they roll back
 * to it. Update and path lookup call the Dao directly. Errors are printed and turned into false or
 * null instead of being thrown.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.task;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.pingan.xjl.module.courseDetail.txtBook.db.BookCatalogue;
import com.pingan.xjl.module.courseDetail.txtBook.db.api.IBookCatalogueOperation;
import com.pingan.xjl.module.courseDetail.txtBook.db.helper.BookCatalogueDao;

import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;

public class BookCatalogueTask extends BaseOperationTask implements IBookCatalogueOperation {

    private final Dao<BookCatalogue, Integer> bookCataloguesDao;
    /**
     * Holds the list from the latest full query; each call replaces it.
     */
    private ArrayList<BookCatalogue> mAllBookCatalogue;

    public BookCatalogueTask(Context mContext){
        super(mContext);
        bookCataloguesDao =  new BookCatalogueDao().getBookCatalogueDao(mContext);
    }

    @Override
    public boolean insertBookCatalogueData(BookCatalogue data) {
        // Declared outside the try so that the catch block can roll back to it; it stays null if
        // setSavePoint itself throws.
        Savepoint savePoint = null;
        try {
            savePoint=androidDatabaseConnection.setSavePoint("start");
            androidDatabaseConnection.setAutoCommit(false);
            int insert= bookCataloguesDao.create(data);
            androidDatabaseConnection.commit(savePoint);
            // Only -1 maps to false; any other row count, including 0, returns true.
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
    public boolean deleteBookCatalogueData(BookCatalogue data) {
        Savepoint savePoint = null;
        try{
            savePoint=androidDatabaseConnection.setSavePoint("start");
            androidDatabaseConnection.setAutoCommit(false);
            int delete = bookCataloguesDao.delete(data);
            androidDatabaseConnection.commit(savePoint);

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
    public boolean updateBookCatalogueData(BookCatalogue data) {
        try {
            // createOrUpdate inserts the record when no row with its id exists and updates it
            // otherwise, so this also works as an insert. Only an SQLException yields false.
            bookCataloguesDao.createOrUpdate(data);
            return true;
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public ArrayList<BookCatalogue> queryBookCatalogueData() {
        mAllBookCatalogue = new ArrayList<BookCatalogue>();
        Savepoint savePoint = null;
        try{
            savePoint=androidDatabaseConnection.setSavePoint("start");
            androidDatabaseConnection.setAutoCommit(false);
            // Sorted by id with ascending set to false, so higher ids come first, for example 3,
            // 2, 1.
            mAllBookCatalogue = (ArrayList<BookCatalogue>)bookCataloguesDao.queryBuilder().orderBy("id", false).query();

            androidDatabaseConnection.commit(savePoint);
            return mAllBookCatalogue;
        }catch (SQLException e){
            e.printStackTrace();
            try {
                androidDatabaseConnection.rollback(savePoint);
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            // On failure callers get null rather than the empty list made above, so they must
            // check for null.
            return null;
        }
    }

    @Override
    public BookCatalogue queryBookCatalogueByPath(String bookPath) {
        try {
            QueryBuilder<BookCatalogue,Integer> builder = bookCataloguesDao.queryBuilder();
            Where<BookCatalogue,Integer> where = builder.where();
            where.eq("bookPath", bookPath);
            // Returns the first row whose bookPath equals the argument, or null when none does. No
            // ordering is applied, so which of several rows with the same path comes first is left
            // to the database.
            BookCatalogue bookCatalogue = builder.queryForFirst();
            return bookCatalogue;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
