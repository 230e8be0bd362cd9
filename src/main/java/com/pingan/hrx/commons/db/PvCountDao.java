/*
 * Stores PvCount objects in the "PV_COUNT" table through greenDAO's AbstractDao, keyed by a
 * nullable Long in "_id". Each object holds a type, a date and an int count. createTable must have
 * run first. The base class then calls bindValues to fill statements, readEntity to build objects
 * from rows and updateKeyAfterInsert to copy SQLite's row id back. Indexes in all of them follow
 * Properties ordinals, and the count column is NOT NULL, so it is always bound.
 */
package com.pingan.hrx.commons.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pingan.hrx.commons.tdsdk.PvCount;

/**
 * DAO for table "PV_COUNT": rows of {@link PvCount} (primary key: id).
 */
public class PvCountDao extends AbstractDao<PvCount, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name.
     */
    public static final String TABLENAME = "PV_COUNT";

    /**
     * Properties of entity PvCount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        /**
         * DATE is stored as TEXT, so comparisons in queries on it are string comparisons.
         */
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        /**
         * Primitive int backed by an INTEGER NOT NULL column; an unset count is stored as 0.
         */
        public final static Property Count = new Property(3, int.class, "count", false, "COUNT");
    }

    public PvCountDao(DaoConfig config) {
        super(config);
    }

    public PvCountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only COUNT is NOT NULL; TYPE and DATE accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PV_COUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + //
                "\"TYPE\" TEXT," + //
                "\"DATE\" TEXT," + //
                "\"COUNT\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PV_COUNT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PvCount entity) {
        // Clearing prevents a null type or date from inheriting the previous entity's binding in
        // the reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Leaving parameter 1 unbound for a null id lets SQLite assign the row id.
            stmt.bindLong(1, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
        // Bound every time; for example, a count of 0 goes in as 0L, never as NULL.
        stmt.bindLong(4, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PvCount entity) {
        // Same bindings as the DatabaseStatement overload. Both must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
        stmt.bindLong(4, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null, not 0, for a NULL "_id".
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PvCount readEntity(Cursor cursor, int offset) {
        PvCount entity = new PvCount();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PvCount entity, int offset) {
        // With offset 0 the fields are columns 0 through 3; a nonzero offset shifts them all, so
        // offset 5 reads count from column 8.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // There is no isNull check because the column is NOT NULL.
        entity.setCount(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(PvCount entity, long rowId) {
        // For example, rowId 3 sets id 3, so later updates of this object address row 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PvCount entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PvCount entity) {
        // True only when id is set; greenDAO's save() then updates instead of inserting.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
