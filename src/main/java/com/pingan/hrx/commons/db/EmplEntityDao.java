/*
 * Persists EmplEntity records in the "EMPL_ENTITY" table through greenDAO's AbstractDao with a
 * Void key type. Each record has nine text fields and one int level. The table has no primary key
 * column, so every key method returns null or false and key-based calls of the base class get no
 * key to work with. Rows are written through bindValues and read through readEntity, and queries
 * on Properties columns are the way to find them. Nothing in the schema stops identical rows, so
 * inserting the same employee twice stores two rows.
 */
package com.pingan.hrx.commons.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pingan.hrx.commons.db.entity.EmplEntity;

/**
 * DAO for table "EMPL_ENTITY": rows of {@link EmplEntity} (no primary key).
 */
public class EmplEntityDao extends AbstractDao<EmplEntity, Void> {

    /**
     * dropTable and createTable repeat this name literally in their SQL.
     */
    public static final String TABLENAME = "EMPL_ENTITY";

    /**
     * Properties of entity EmplEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property here is flagged as primary key, so no column identifies a row; UM_ID may
         * repeat or be null like the rest.
         */
        public final static Property UmId = new Property(0, String.class, "umId", false, "UM_ID");
        public final static Property EmplId = new Property(1, String.class, "emplId", false, "EMPL_ID");
        public final static Property EmployeeName = new Property(2, String.class, "employeeName", false, "EMPLOYEE_NAME");
        public final static Property DeptId = new Property(3, String.class, "deptId", false, "DEPT_ID");
        public final static Property DeptidDescr = new Property(4, String.class, "deptidDescr", false, "DEPTID_DESCR");
        public final static Property PositionShortName = new Property(5, String.class, "positionShortName", false, "POSITION_SHORT_NAME");
        public final static Property HeadPicUrl = new Property(6, String.class, "headPicUrl", false, "HEAD_PIC_URL");
        public final static Property PaicLvDescr = new Property(7, String.class, "paicLvDescr", false, "PAIC_LV_DESCR");
        /**
         * This is the only non-text field. Its primitive int matches the INTEGER NOT NULL column,
         * so it is never null on either side.
         */
        public final static Property Level = new Property(8, int.class, "level", false, "LEVEL");
        public final static Property LevelStr = new Property(9, String.class, "levelStr", false, "LEVEL_STR");
    }

    public EmplEntityDao(DaoConfig config) {
        super(config);
    }

    public EmplEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // This column order fixes the indexes everywhere else. LEVEL is ninth, so it is bound at
        // parameter 9 and read from cursor column offset+8.
        db.execSQL("CREATE TABLE " + constraint + "\"EMPL_ENTITY\" (" + //
                "\"UM_ID\" TEXT," + //
                "\"EMPL_ID\" TEXT," + //
                "\"EMPLOYEE_NAME\" TEXT," + //
                "\"DEPT_ID\" TEXT," + //
                "\"DEPTID_DESCR\" TEXT," + //
                "\"POSITION_SHORT_NAME\" TEXT," + //
                "\"HEAD_PIC_URL\" TEXT," + //
                "\"PAIC_LV_DESCR\" TEXT," + //
                "\"LEVEL\" INTEGER NOT NULL," + //
                "\"LEVEL_STR\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMPL_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmplEntity entity) {
        // Clearing first means a null field on this entity is stored as NULL, not the value left
        // in the reused statement by the previous entity.
        stmt.clearBindings();
        // Each nullable text field is bound only when non-null; skipping it leaves the cleared
        // parameter as NULL.
        String umId = entity.getUmId();
        if (umId != null) {
            stmt.bindString(1, umId);
        }
        String emplId = entity.getEmplId();
        if (emplId != null) {
            stmt.bindString(2, emplId);
        }
        String employeeName = entity.getEmployeeName();
        if (employeeName != null) {
            stmt.bindString(3, employeeName);
        }
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(4, deptId);
        }
        String deptidDescr = entity.getDeptidDescr();
        if (deptidDescr != null) {
            stmt.bindString(5, deptidDescr);
        }
        String positionShortName = entity.getPositionShortName();
        if (positionShortName != null) {
            stmt.bindString(6, positionShortName);
        }
        String headPicUrl = entity.getHeadPicUrl();
        if (headPicUrl != null) {
            stmt.bindString(7, headPicUrl);
        }
        String paicLvDescr = entity.getPaicLvDescr();
        if (paicLvDescr != null) {
            stmt.bindString(8, paicLvDescr);
        }
        // Always bound, so an EmplEntity whose level was never set is stored with 0 and satisfies
        // NOT NULL.
        stmt.bindLong(9, entity.getLevel());
        String levelStr = entity.getLevelStr();
        if (levelStr != null) {
            stmt.bindString(10, levelStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmplEntity entity) {
        // This matches the DatabaseStatement overload index for index. The base class picks one by
        // statement type, so every change is needed in both.
        stmt.clearBindings();
        String umId = entity.getUmId();
        if (umId != null) {
            stmt.bindString(1, umId);
        }
        String emplId = entity.getEmplId();
        if (emplId != null) {
            stmt.bindString(2, emplId);
        }
        String employeeName = entity.getEmployeeName();
        if (employeeName != null) {
            stmt.bindString(3, employeeName);
        }
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(4, deptId);
        }
        String deptidDescr = entity.getDeptidDescr();
        if (deptidDescr != null) {
            stmt.bindString(5, deptidDescr);
        }
        String positionShortName = entity.getPositionShortName();
        if (positionShortName != null) {
            stmt.bindString(6, positionShortName);
        }
        String headPicUrl = entity.getHeadPicUrl();
        if (headPicUrl != null) {
            stmt.bindString(7, headPicUrl);
        }
        String paicLvDescr = entity.getPaicLvDescr();
        if (paicLvDescr != null) {
            stmt.bindString(8, paicLvDescr);
        }
        stmt.bindLong(9, entity.getLevel());
        String levelStr = entity.getLevelStr();
        if (levelStr != null) {
            stmt.bindString(10, levelStr);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, because the table has no key column to read.
        return null;
    }

    @Override
    public EmplEntity readEntity(Cursor cursor, int offset) {
        EmplEntity entity = new EmplEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EmplEntity entity, int offset) {
        // With offset 0 the ten fields come from cursor columns 0 through 9. A nonzero offset
        // shifts all of them; offset 3, for example, reads levelStr from column 12.
        entity.setUmId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEmplId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmployeeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeptId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeptidDescr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPositionShortName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeadPicUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPaicLvDescr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Read without an isNull check because the column is NOT NULL.
        entity.setLevel(cursor.getInt(offset + 8));
        entity.setLevelStr(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * The row id SQLite assigns on insert is dropped and the entity stays unchanged, since
     * EmplEntity has no field to receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(EmplEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(EmplEntity entity) {
        // Null for every entity, so lookups by key through this DAO have nothing to use.
        return null;
    }

    @Override
    public boolean hasKey(EmplEntity entity) {
        // Always false, so an entity never counts as stored. greenDAO's save() therefore always
        // inserts a new row.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class fill an existing object through the three-argument readEntity.
        return true;
    }
}
