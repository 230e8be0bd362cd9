/*
 * Stores CommentMsgListBean objects in the "COMMENT_MSG_LIST_BEAN" SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long held in the "_id" column. createTable must have run on the
 * database before the DAO is used. After that, the base class calls bindValues to fill insert and
 * update statements and readEntity to turn cursor rows back into objects. All of these methods
 * share one column order: the Properties ordinal k is bound at parameter k+1 and read from cursor
 * column offset+k. A new column must therefore go in at the same position everywhere.
 */
package com.pingan.hrx.commons.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pingan.hrx.commons.db.entity.CommentMsgListBean;

/**
 * DAO for table "COMMENT_MSG_LIST_BEAN": rows of {@link CommentMsgListBean} (primary key: id).
 */
public class CommentMsgListBeanDao extends AbstractDao<CommentMsgListBean, Long> {

    /**
     * createTable and dropTable spell this name out in their SQL, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "COMMENT_MSG_LIST_BEAN";

    /**
     * Properties of entity CommentMsgListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only property flagged as primary key. Its "_id" column is an INTEGER PRIMARY
         * KEY, so SQLite fills it with the row id when the entity's id is null at insert time.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
    }

    public CommentMsgListBeanDao(DaoConfig config) {
        super(config);
    }

    public CommentMsgListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "COMMENT_MSG_LIST_BEAN" (...). With false it fails if the table already exists. No text
        // column is NOT NULL, so any of them may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT_MSG_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + //
                "\"MSG_ID\" TEXT," + //
                "\"CONTENT\" TEXT," + //
                "\"CREATE_TIME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_MSG_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommentMsgListBean entity) {
        // Statements are reused between entities. Clearing first makes a field that is null on
        // this entity go in as NULL instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // When id is null, parameter 1 stays unbound and NULL goes into the primary key
            // column, which makes SQLite choose the row id. updateKeyAfterInsert then copies that
            // id back.
            stmt.bindLong(1, id);
        }
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommentMsgListBean entity) {
        // These bindings match the DatabaseStatement overload index for index. The base class uses
        // whichever overload fits the statement it holds, so a change to one must be made to both.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL "_id" rather than 0, so a key of zero and no key stay distinct.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CommentMsgListBean readEntity(Cursor cursor, int offset) {
        CommentMsgListBean entity = new CommentMsgListBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommentMsgListBean entity, int offset) {
        // offset is the cursor index of this entity's first column. If a query puts two other
        // columns first, offset is 2 and createTime is read from column 5.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(CommentMsgListBean entity, long rowId) {
        // Receives the row id SQLite assigned on insert. For example, rowId 8 sets the entity's id
        // to 8, and 8 is also the value returned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CommentMsgListBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommentMsgListBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class change existing entity objects in place, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
}
