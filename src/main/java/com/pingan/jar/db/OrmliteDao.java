/*
 * Generic wrapper around an ORMLite Dao with Integer ids, where every read and write on an
 * instance is serialized by synchronized methods. init must run first: it stores the open helper
 * in a static field shared by all instances and fetches the Dao for the entity class. Most later
 * methods go through check, which throws if init never ran and returns false when the helper is
 * closed or a required argument is null. Database errors are caught and printed, so callers get a
 * silent no-op, an empty list or null instead of an exception.
 */
package com.pingan.jar.db;

import android.content.Context;

import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.common.CommonUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class OrmliteDao<T> {

    public static final String TAG = OrmliteDao.class.getSimpleName();

    /**
     * Static, so the most recent init on any instance decides which helper every instance uses for
     * isOpen checks, the batch transaction and clearTable.
     */
    public static OrmLiteSqliteOpenHelper helper;
    /**
     * Filled lazily by the first init call from CommonUtil; nothing else in this class reads it.
     */
    public static Context applicationContext;
    /**
     * Stays null until init fetches it; queryBy and delBy read it without going through check.
     */
    protected Dao<T, Integer> dao = null;

    //子类必须先调用init
    private boolean mInit = false;

    public synchronized boolean init(OrmLiteSqliteOpenHelper sqlHelper,
                                     Class<T> tClass) {
        if (applicationContext == null)
            applicationContext = CommonUtil.getContext();

        // A missing or closed helper or a null entity class is rejected before the static helper
        // is replaced, so a bad call leaves any previously stored helper in place.
        if (sqlHelper == null || !sqlHelper.isOpen() || tClass == null) {
            XJLLog.e(TAG, "invalid parameters!!");
            return false;
        }
        try {
            helper = sqlHelper;
            // Unchecked cast: every entity used with this class is treated as having an Integer
            // id.
            dao = (Dao<T, Integer>) helper.getDao(tClass);
            // Set only once the Dao is fetched, so later calls pass the init guard in check only
            // after a successful init.
            mInit = true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            // 其他异常视为初始化失败
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public synchronized void addData(T object) {
        // With allowA false, check rejects a null object and a closed helper, and the insert is
        // skipped without any signal to the caller.
        if (!check(object, false))
            return;
        try {
            dao.create(object);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public synchronized void addData(List<T> ts) {
        if (!check(ts, false))
            return;
        try {// 批量插入，开启事务  
            // The loop runs between setAutoCommit(false) and commit(null) on a connection built
            // from the writable database. createOrUpdate inserts items whose id has no row and
            // updates the rest, so repeated items overwrite instead of duplicating. An empty list
            // passes check and commits nothing.
            AndroidDatabaseConnection conn = new AndroidDatabaseConnection(
                    helper.getWritableDatabase(), true);
            conn.setAutoCommit(false);
            try {
                for (T t : ts) {
                    dao.createOrUpdate(t);
                }
                conn.commit(null);
            } catch (SQLException e) {
                conn.rollback(null);
                throw e;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public synchronized void update(T object) {
        if (!check(object, false))
            return;
        try {
            // Changes only an existing row with the object's id; updateOrCreate below inserts when
            // no such row exists.
            dao.update(object);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public synchronized void updateOrCreate(T object) {
        if (!check(object, false))
            return;
        try {
            dao.createOrUpdate(object);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public synchronized List<T> queryAll() {
        // allowA is true because there is no argument to test. A null result means a closed
        // helper, while an empty list means either no rows or a failed query.
        if (!check(null, true))
            return null;
        List<T> ts = new ArrayList<T>();
        try {
            ts = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public synchronized List<T> queryAll(String columnName, boolean ascending) {
        if (!check(null, true))
            return null;
        List<T> ts = new ArrayList<T>();
        try {
            ts = dao.queryBuilder().orderBy(columnName, ascending).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Filters rows where columnName equals value, sorts by columnName2 and returns at most limit
     * rows, for example queryBy("setid", "42", "downloadtime", false, 5) gives up to five rows
     * with setid 42, highest downloadtime first. Any failure, including one not from SQL, returns
     * null.
     */
    public synchronized List<T> queryBy(String columnName, Object value,
                                        String columnName2, boolean ascending, int limit) {
        try {
            QueryBuilder<T, Integer> queryBuilder = dao.queryBuilder()
                    .orderBy(columnName2, ascending).limit((long) limit);
            Where<T, Integer> where = queryBuilder.where();
            where = where.eq(columnName, value);
            queryBuilder.setWhere(where);
            return queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        catch (Throwable e) {
            return null;
        }
        return null;
    }

    /**
     * 查询某个字段第一次匹配value的元素
     *
     * @param field
     * @param value
     * @return
     */
    public synchronized T query1stEqual(String field, Object value) {
        T t = null;
        // Only field is tested for null; value may be null and is passed straight to queryForEq.
        if (!check(field, false))
            return t;
        try {
            List<T> tlist = dao.queryForEq(field, value);
            // Takes the first row in the order queryForEq returns them; null means no match, a
            // failed query, a null field or a closed helper.
            if (tlist != null && tlist.size() > 0)
                t = tlist.get(0);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 这里的删除是删除这个对象
     *
     * @param object
     */
    public synchronized void delData(T object) {
        if (!check(object, false))
            return;
        try {
            // Matches the row by the object's id column.
            dao.delete(object);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 这里的删除是删除符合这个field=value的对象
     *
     * @param field
     * @param value
     */
    public synchronized void delBy(String field, Object value) {
        // Unlike the other writers, this does not go through check, so it neither requires init
        // nor tests whether the helper is open.
        try {
            DeleteBuilder<T, Integer> deleteBuilder = dao.deleteBuilder();
            deleteBuilder.setWhere(deleteBuilder.where().eq(field, value));
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public synchronized void delAll(Class<T> tClass) {
        if (!check(tClass, false))
            return;
        try {
            // Empties the table for tClass through the static helper's connection source,
            // independently of the dao field.
            TableUtils.clearTable(helper.getConnectionSource(), tClass);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * a is the argument to test, and allowA true skips its null test. The init guard throws before
     * anything else is checked.
     */
    private boolean check(Object a, boolean allowA) {
        if (!mInit)
            throw new RuntimeException("must call init before use");
        return ((allowA || a != null) && helper.isOpen());
    }
}
