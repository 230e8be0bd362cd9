/*
 * Hands out the ORMLite Dao of the text-book reader's BookCatalogue table.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.helper;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xjl.module.courseDetail.txtBook.db.BookCatalogue;

import java.sql.SQLException;

public class BookCatalogueDao {

    /**
     * Each call asks the DatabaseHelper from getInstance for the Dao of BookCatalogue rows, keyed
     * by their generated int id.
     */
    public Dao<BookCatalogue, Integer> getBookCatalogueDao(Context context) {
        try {
            return DatabaseHelper.getInstance(context).getDao(BookCatalogue.class);
        } catch (SQLException e) {
            // The checked SQLException becomes unchecked, so callers need no try block but are
            // stopped unless they catch it.
            throw new IllegalStateException("cannot open the BookCatalogue table", e);
        }
    }
}
