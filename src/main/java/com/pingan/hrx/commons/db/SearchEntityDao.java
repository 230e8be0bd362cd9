/*
 * Keeps SearchEntity objects, each a single nullable text field, in the one-column "SEARCH_ENTITY"
 * table through greenDAO's AbstractDao with a Void key type. The table has no key, so every key
 * method returns null or false and rows can only be found by querying SEARCH_TEXT. bindValues
 * writes the text at parameter 1 and readEntity reads it back from the cursor at the given offset.
 * Nothing enforces uniqueness, so saving the same text twice stores it twice.
 */
package com.pingan.hrx.commons.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pingan.hrx.commons.db.entity.SearchEntity;

/**
 * DAO for table "SEARCH_ENTITY": rows of {@link SearchEntity} (no primary key).
 */
public class SearchEntityDao extends AbstractDao<SearchEntity, Void> {

    public static final String TABLENAME = "SEARCH_ENTITY";

    /**
     * Properties of entity SearchEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only column and it is not a key, so it is bound at parameter 1 and read from
         * cursor column offset.
         */
        public final static Property SearchText = new Property(0, String.class, "searchText", false, "SEARCH_TEXT");
    }

    public SearchEntityDao(DaoConfig config) {
        super(config);
    }

    public SearchEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true an existing table is left untouched; with false the call fails if
        // the table exists.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_ENTITY\" (" + //
                "\"SEARCH_TEXT\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchEntity entity) {
        // Without this clear, a null searchText would reuse the text bound for the previous
        // entity.
        stmt.clearBindings();
        String searchText = entity.getSearchText();
        if (searchText != null) {
            stmt.bindString(1, searchText);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchEntity entity) {
        // Same as the DatabaseStatement overload above; both must stay the same.
        stmt.clearBindings();
        String searchText = entity.getSearchText();
        if (searchText != null) {
            stmt.bindString(1, searchText);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, since there is no key column.
        return null;
    }

    @Override
    public SearchEntity readEntity(Cursor cursor, int offset) {
        SearchEntity entity = new SearchEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchEntity entity, int offset) {
        // For offset 3, the text is read from cursor column 3; a NULL column gives a null
        // searchText.
        entity.setSearchText(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    /**
     * The row id SQLite assigns is dropped; SearchEntity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(SearchEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(SearchEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(SearchEntity entity) {
        // Always false, so greenDAO's save() inserts every time.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
