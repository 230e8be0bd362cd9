/*
 * Hands out the ORMLite Dao of the text-book reader's BookList table.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.helper;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xjl.module.courseDetail.txtBook.db.BookList;

import java.sql.SQLException;

public class BookListDao {

    /**
     * Returns the Dao of BookList rows, keyed by the generated int id, from the DatabaseHelper
     * that getInstance gives.
     */
    public Dao<BookList, Integer> getBookListDao(Context context) {
        try {
            return DatabaseHelper.getInstance(context).getDao(BookList.class);
        } catch (SQLException e) {
            // A SQLException is rethrown unchecked with its cause kept, so a caller sees the
            // failure without a throws clause.
            throw new IllegalStateException("cannot open the BookList table", e);
        }
    }
}
