/*
 * Hands out the ORMLite Dao of the text-book reader's BookMarks table.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.helper;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xjl.module.courseDetail.txtBook.db.BookMarks;

import java.sql.SQLException;

public class BookMarksDao {

    /**
     * Gives the Dao of BookMarks rows, keyed by their generated int id, through the DatabaseHelper
     * from getInstance.
     */
    public Dao<BookMarks, Integer> getBookMarksDao(Context context) {
        try {
            return DatabaseHelper.getInstance(context).getDao(BookMarks.class);
        } catch (SQLException e) {
            // Wrapping the SQLException unchecked keeps the signature free of throws, while the
            // cause stays attached for logs.
            throw new IllegalStateException("cannot open the BookMarks table", e);
        }
    }
}
