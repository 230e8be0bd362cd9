/*
 * Keeps Count objects, each a text mark with an int tally, in the "COUNT" table through greenDAO's
 * AbstractDao, keyed by the nullable Long in "_id". createTable must have run first. The base
 * class then fills statements with bindValues and rebuilds objects with readEntity, both following
 * the column order of Properties. The tally column is NOT NULL, so unlike the other fields it is
 * always bound and read without a null check.
 */
package com.pingan.hrx.commons.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;


/**
 * DAO for table "COUNT": rows of {@link Count} (primary key: id).
 */
public class CountDao extends AbstractDao<Count, Long> {

    public static final String TABLENAME = "COUNT";

    /**
     * Properties of entity Count.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mark = new Property(1, String.class, "mark", false, "MARK");
        /**
         * The Java type is primitive int, matching the NOT NULL INTEGER column. A Count whose
         * tally was never set holds 0, and 0 is what gets stored.
         */
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
    }

    public CountDao(DaoConfig config) {
        super(config);
    }

    public CountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The "IF NOT EXISTS " fragment keeps its trailing space so the table name does not run
        // into it. The COUNT column's NOT NULL makes an insert fail if parameter 3 is ever left
        // unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + //
                "\"MARK\" TEXT," + //
                "\"COUNT\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Count entity) {
        // Clearing stops a null mark from keeping the previous entity's value in the reused
        // statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(2, mark);
        }
        // Bound unconditionally: the int widens to long, so a count of 3 is bound as 3L.
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Count entity) {
        // This mirrors the DatabaseStatement overload. Both must bind the same indexes.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(2, mark);
        }
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL "_id" gives null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Count readEntity(Cursor cursor, int offset) {
        Count entity = new Count();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Count entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMark(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // There is no isNull check here because the column is declared NOT NULL.
        entity.setCount(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(Count entity, long rowId) {
        // Copies SQLite's row id into the entity; for example, rowId 5 makes getId() return 5 from
        // then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Count entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Count entity) {
        // True only once an id is set. greenDAO's save() uses this to choose update over insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
