package com.pingan.component.event;

import android.database.sqlite.SQLiteDatabase;

/** Tells the components that the app database is being created, so they can add their tables and columns. */
public class DatabaseOnCreateEvent extends ComponentEvent {
    private final SQLiteDatabase sqliteDatabase;
    private final int oldVer;
    private final int newVer;

    public DatabaseOnCreateEvent(SQLiteDatabase sqliteDatabase, int oldVer, int newVer) {
        this.sqliteDatabase = sqliteDatabase;
        this.oldVer = oldVer;
        this.newVer = newVer;
    }

    public SQLiteDatabase getSqliteDatabase() {
        return sqliteDatabase;
    }

    public int getOldVer() {
        return oldVer;
    }

    public int getNewVer() {
        return newVer;
    }
}
