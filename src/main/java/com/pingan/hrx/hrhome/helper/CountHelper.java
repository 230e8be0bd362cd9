package com.pingan.hrx.hrhome.helper;

import android.text.TextUtils;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.db.Count;
import com.pingan.hrx.commons.db.CountDao;
import com.pingan.hrx.commons.db.DaoMaster;
import com.pingan.hrx.commons.db.DaoSession;

/** Counts how often the user opens each home entry (by its mark) in the app's local database. */
public class CountHelper {
    private static final String DB_NAME = "hrx.db";
    private static final CountHelper INSTANCE = new CountHelper();

    private DaoSession session;

    public static CountHelper getInstance() {
        return INSTANCE;
    }

    private synchronized CountDao dao() {
        if (session == null) {
            session = DaoMaster.newDevSession(HrxApplication.getInstance(), DB_NAME);
        }
        return session.getCountDao();
    }

    /** One more opening of the entry with this mark; entries without a mark are not counted. */
    public synchronized void CountByMark(String mark) {
        if (TextUtils.isEmpty(mark)) {
            return;
        }
        CountDao dao = dao();
        Count count = dao.queryBuilder().where(CountDao.Properties.Mark.eq(mark)).unique();
        if (count == null) {
            count = new Count();
            count.setMark(mark);
        }
        count.setCount(count.getCount() + 1);
        dao.insertOrReplace(count);
    }
}
