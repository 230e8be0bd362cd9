/*
 * Maps User objects to the USER table for greenDAO: one Long key column and two nullable text
 * columns. The Properties ordinals fix both bind indexes (ordinal+1) and read offsets
 * (offset+ordinal). The base class drives the flow: bindValues fills insert and update statements,
 * readEntity builds users from query rows, and updateKeyAfterInsert copies the new rowid into the
 * entity. A user whose id is null counts as not yet stored.
 */
package com.pingan.hrx.commons.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pingan.hrx.commons.db.entity.User;

/**
 * DAO for table "USER": rows of {@link User} (primary key: id).
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, column "_id"; the Long type lets an unsaved user have no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UmId = new Property(1, String.class, "umId", false, "UM_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The _id INTEGER PRIMARY KEY column aliases the SQLite rowid, so an insert that leaves it
        // unbound gets a generated id. UM_ID and NAME may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + //
                "\"UM_ID\" TEXT," + //
                "\"NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing is required because null fields skip their bind; otherwise a reused statement
        // would carry over the last user's umId or name.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind positions 2 and 3 follow the ordinals of UmId and Name.
        String umId = entity.getUmId();
        if (umId != null) {
            stmt.bindString(2, umId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    /**
     * Duplicate of the DatabaseStatement overload for the platform statement type; both must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String umId = entity.getUmId();
        if (umId != null) {
            stmt.bindString(2, umId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Each nullable column is checked with isNull first, so NULL becomes null instead of 0 or
        // an empty value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUmId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // e.g. an insert that returned rowId 5 sets the id to 5 and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // A null user maps to a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // False for a user that has never been inserted and has no id set by hand.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
