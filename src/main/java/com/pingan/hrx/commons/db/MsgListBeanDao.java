/*
 * Keeps MsgListBean objects, five text fields, in the "MSG_LIST_BEAN" table through greenDAO's
 * AbstractDao with a Void key type. The table has no primary key column, so the key methods return
 * null or false and the base class cannot address a row by key. bindValues and readEntity carry
 * the data in and out using Properties ordinals. Nothing enforces uniqueness, so the same message
 * inserted twice becomes two rows, and removing or changing one requires queries on the Properties
 * columns.
 */
package com.pingan.hrx.commons.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pingan.hrx.commons.db.entity.MsgListBean;

/**
 * DAO for table "MSG_LIST_BEAN": rows of {@link MsgListBean} (no primary key).
 */
public class MsgListBeanDao extends AbstractDao<MsgListBean, Void> {

    /**
     * createTable and dropTable write this name into their SQL directly.
     */
    public static final String TABLENAME = "MSG_LIST_BEAN";

    /**
     * Properties of entity MsgListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * MSG_ID comes first but is an ordinary nullable text column, not a key; several rows may
         * share one msgId.
         */
        public final static Property MsgId = new Property(0, String.class, "msgId", false, "MSG_ID");
        public final static Property MsgType = new Property(1, String.class, "msgType", false, "MSG_TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property CreateTime = new Property(4, String.class, "createTime", false, "CREATE_TIME");
    }

    public MsgListBeanDao(DaoConfig config) {
        super(config);
    }

    public MsgListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is nullable TEXT, so a MsgListBean with all fields null still inserts as a
        // row of five NULLs.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_LIST_BEAN\" (" + //
                "\"MSG_ID\" TEXT," + //
                "\"MSG_TYPE\" TEXT," + //
                "\"TITLE\" TEXT," + //
                "\"CONTENT\" TEXT," + //
                "\"CREATE_TIME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgListBean entity) {
        // Clearing first is what turns a null field into a stored NULL; without it, a skipped
        // parameter would keep the previous entity's binding.
        stmt.clearBindings();
        // Each field is bound at its Properties ordinal plus one: msgId at 1, through createTime
        // at 5.
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(1, msgId);
        }
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(2, msgType);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgListBean entity) {
        // This mirrors the DatabaseStatement overload. Any column change has to be made in both.
        stmt.clearBindings();
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(1, msgId);
        }
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(2, msgType);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is never a key to read.
        return null;
    }

    @Override
    public MsgListBean readEntity(Cursor cursor, int offset) {
        MsgListBean entity = new MsgListBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgListBean entity, int offset) {
        // Fields are read from offset through offset+4; with offset 2, for example, msgId comes
        // from column 2 and createTime from column 6.
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMsgType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /**
     * SQLite's row id is dropped because MsgListBean has no field for it.
     */
    @Override
    protected final Void updateKeyAfterInsert(MsgListBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(MsgListBean entity) {
        // Returns null for every entity, so key-based operations of the base class have nothing to
        // target.
        return null;
    }

    @Override
    public boolean hasKey(MsgListBean entity) {
        // Always false, so greenDAO's save() inserts a new row each time.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows the base class to refill an existing object through the three-argument
        // readEntity.
        return true;
    }
}
