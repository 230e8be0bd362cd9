/*
 * The learning app's local database (OrmLite). Each entity's table is created the first time a
 * DAO for it is asked for; updateColumn adds a column that an older table lacks. clearInstance
 * closes the database (at logout), and the next getInstance opens it again.
 */
package com.pingan.xjl.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.pingan.common.core.log.XJLLog;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String TAG = "DatabaseHelper";

    private static final String DATABASE_NAME = "xjl.db";

    private static final int DATABASE_VERSION = 1;

    private static DatabaseHelper instance;

    /** Entities whose table this helper has made sure of. */
    private final Set<Class<?>> readyTables = new HashSet<>();

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized void clearInstance() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // Tables are created on first use, in getDao.
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Columns that newer versions add come through updateColumn.
    }

    @Override
    public synchronized <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        if (!readyTables.contains(clazz)) {
            TableUtils.createTableIfNotExists(getConnectionSource(), clazz);
            readyTables.add(clazz);
        }
        return super.getDao(clazz);
    }

    /** Adds column (of SQL type columnType) to an existing table that does not have it yet. */
    public void updateColumn(SQLiteDatabase db, String tableName, String columnName, String columnType) {
        if (!tableExists(db, tableName) || columnExists(db, tableName, columnName)) {
            return;
        }
        XJLLog.i(TAG, "add column " + columnName + " to " + tableName);
        db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType);
    }

    public boolean tableExists(SQLiteDatabase db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private static boolean columnExists(SQLiteDatabase db, String tableName, String columnName) {
        Cursor cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
        try {
            return cursor.getColumnIndex(columnName) >= 0;
        } finally {
            cursor.close();
        }
    }
}
