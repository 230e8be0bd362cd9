/*
 * Entry point for the greenDAO database: it binds ten DAO classes to schema version 38, creates or
 * drops their tables, and builds DaoSession objects. The constructor registers each DAO class, so
 * the base class holds one DaoConfig per DAO in daoConfigMap, and newSession passes that map to
 * DaoSession. A DAO added here must appear in createAllTables, dropAllTables, the constructor and
 * DaoSession alike. OpenHelper creates every table on first open, while DevOpenHelper handles any
 * version change by dropping all tables and recreating them, which discards every stored row.
 */
package com.pingan.hrx.commons.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes the open helper call onUpgrade on existing databases; with
     * DevOpenHelper that wipes every table.
     */
    public static final int SCHEMA_VERSION = 38;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CountDao.createTable(db, ifNotExists);
        CommentHistoryBeanDao.createTable(db, ifNotExists);
        CommentMsgListBeanDao.createTable(db, ifNotExists);
        EmplEntityDao.createTable(db, ifNotExists);
        ImEntityDao.createTable(db, ifNotExists);
        MsgListBeanDao.createTable(db, ifNotExists);
        SearchEntityDao.createTable(db, ifNotExists);
        SecretaryChatBeanDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        PvCountDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        CountDao.dropTable(db, ifExists);
        CommentHistoryBeanDao.dropTable(db, ifExists);
        CommentMsgListBeanDao.dropTable(db, ifExists);
        EmplEntityDao.dropTable(db, ifExists);
        ImEntityDao.dropTable(db, ifExists);
        MsgListBeanDao.dropTable(db, ifExists);
        SearchEntityDao.dropTable(db, ifExists);
        SecretaryChatBeanDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        PvCountDao.dropTable(db, ifExists);
    }

    /**
     * Opens the database through DevOpenHelper, so an older schema on disk is dropped. The
     * returned session uses the Session identity scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the raw SQLiteDatabase in greenDAO's StandardDatabase and delegates to the Database
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CountDao.class);
        registerDaoClass(CommentHistoryBeanDao.class);
        registerDaoClass(CommentMsgListBeanDao.class);
        registerDaoClass(EmplEntityDao.class);
        registerDaoClass(ImEntityDao.class);
        registerDaoClass(MsgListBeanDao.class);
        registerDaoClass(SearchEntityDao.class);
        registerDaoClass(SecretaryChatBeanDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(PvCountDao.class);
    }

    /**
     * The Session scope caches loaded entities by key for the lifetime of the returned session.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the cache kind, for example IdentityScopeType.None to turn entity
     * caching off.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only on a fresh database, where no tables exist
            // yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passes true so that tables which are already missing do not abort the upgrade.
            // onCreate then rebuilds every table at the current version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
