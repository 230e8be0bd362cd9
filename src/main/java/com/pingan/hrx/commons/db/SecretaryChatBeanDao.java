/*
 * Maps SecretaryChatBean objects to rows of the SECRETARY_CHAT_BEAN table for greenDAO's
 * AbstractDao, which calls these overrides when it inserts, updates, loads and deletes. The
 * Properties ordinals set the column layout: ordinal n is bind index n+1 when writing and cursor
 * column offset+n when reading. createTable and dropTable are static schema helpers, while
 * bindValues, readEntity and updateKeyAfterInsert carry one entity to and from a row. A null id
 * marks an entity that has not been inserted yet.
 */
package com.pingan.hrx.commons.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pingan.hrx.commons.db.entity.SecretaryChatBean;

/**
 * DAO for table "SECRETARY_CHAT_BEAN": rows of {@link SecretaryChatBean} (primary key: id).
 */
public class SecretaryChatBeanDao extends AbstractDao<SecretaryChatBean, Long> {

    public static final String TABLENAME = "SECRETARY_CHAT_BEAN";

    /**
     * Properties of entity SecretaryChatBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps the Long id to the "_id" column; being a Long lets null stand for "no row
         * yet".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        /**
         * The primitive boolean is stored as an INTEGER, 1 for true and 0 for false.
         */
        public final static Property FromUser = new Property(2, boolean.class, "fromUser", false, "FROM_USER");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }

    public SecretaryChatBeanDao(DaoConfig config) {
        super(config);
    }

    public SecretaryChatBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id INTEGER PRIMARY KEY" makes _id the SQLite rowid, so an insert with no id bound gets
        // the next rowid, which updateKeyAfterInsert writes back. FROM_USER and TIME are NOT NULL
        // because bindValues always binds the primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"SECRETARY_CHAT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + //
                "\"CONTENT\" TEXT," + //
                "\"FROM_USER\" INTEGER NOT NULL," + //
                "\"TIME\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SECRETARY_CHAT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SecretaryChatBean entity) {
        // The statement is reused across entities, and a null id or content skips its bind, so
        // without clearing, the previous entity's value would be written; after clearing, an
        // unbound slot is NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        // Booleans become 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(3, entity.isFromUser() ? 1L: 0L);
        stmt.bindLong(4, entity.getTime());
    }

    /**
     * Same binding for the platform SQLiteStatement; the two overloads must stay in step with each
     * other and with the column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SecretaryChatBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.isFromUser() ? 1L: 0L);
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SecretaryChatBean readEntity(Cursor cursor, int offset) {
        SecretaryChatBean entity = new SecretaryChatBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SecretaryChatBean entity, int offset) {
        // Columns are read at offset plus the property ordinal, so the entity's columns can start
        // past other columns in the same cursor row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // e.g. a stored 1 gives fromUser true and 0 gives false.
        entity.setFromUser(cursor.getShort(offset + 2) != 0);
        entity.setTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(SecretaryChatBean entity, long rowId) {
        // The rowid SQLite assigned becomes the entity's id, so later update or delete calls find
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SecretaryChatBean entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SecretaryChatBean entity) {
        // True once an id is set, for example after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
