/*
 * Maps ImEntity objects to the "IM_ENTITY" table through greenDAO's AbstractDao. Each holds three
 * text fields and a nullable Long key in "_id". createTable must have run on the database first.
 * The base class then calls bindValues for inserts and updates, readEntity for query results, and
 * updateKeyAfterInsert to copy SQLite's new row id back into the object. Parameter and cursor
 * indexes in these methods follow the ordinals of Properties and must change together.
 */
package com.pingan.hrx.commons.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pingan.hrx.commons.db.entity.ImEntity;

/**
 * DAO for table "IM_ENTITY": rows of {@link ImEntity} (primary key: id).
 */
public class ImEntityDao extends AbstractDao<ImEntity, Long> {

    public static final String TABLENAME = "IM_ENTITY";

    /**
     * Properties of entity ImEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property. Its INTEGER PRIMARY KEY column lets SQLite assign the id
         * when none is bound.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Identifier = new Property(1, String.class, "identifier", false, "IDENTIFIER");
        public final static Property NickName = new Property(2, String.class, "nickName", false, "NICK_NAME");
        public final static Property FaceUrl = new Property(3, String.class, "faceUrl", false, "FACE_URL");
    }

    public ImEntityDao(DaoConfig config) {
        super(config);
    }

    public ImEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false this throws if the table already exists. The three text columns
        // allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + //
                "\"IDENTIFIER\" TEXT," + //
                "\"NICK_NAME\" TEXT," + //
                "\"FACE_URL\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImEntity entity) {
        // The statement is reused between entities, so old bindings are cleared; otherwise a null
        // nickName would silently take the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, which makes SQLite assign the next row id on
            // insert.
            stmt.bindLong(1, id);
        }
        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(2, identifier);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
        String faceUrl = entity.getFaceUrl();
        if (faceUrl != null) {
            stmt.bindString(4, faceUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImEntity entity) {
        // Same bindings as the DatabaseStatement overload. Both must stay identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(2, identifier);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
        String faceUrl = entity.getFaceUrl();
        if (faceUrl != null) {
            stmt.bindString(4, faceUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null for a NULL "_id", so an absent key is never mistaken for 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImEntity readEntity(Cursor cursor, int offset) {
        ImEntity entity = new ImEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImEntity entity, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 4, faceUrl is
        // read from column 7.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdentifier(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFaceUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ImEntity entity, long rowId) {
        // For example, rowId 12 sets id to 12 and returns 12, so the object can be found by that
        // key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ImEntity entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImEntity entity) {
        // True only when id is set. greenDAO's save() then updates the entity; with a null id it
        // inserts instead.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
