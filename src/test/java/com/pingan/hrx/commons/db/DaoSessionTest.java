/*
 * Opens a greenDAO dev session on a named test database and round-trips one PvCount and one
 * EmplEntity. Inserting sets the generated id on the PvCount object. Clearing the session's
 * identity cache before the query makes the lookup read the row back from the database rather than
 * return the cached object. The EmplEntity stores a negative level to show that signed values come
 * back unchanged.
 */
package com.pingan.hrx.commons.db;

import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.commons.tdsdk.PvCount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The local greenDAO database creates its tables and keeps and finds rows. */
@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    public void rowsAreStoredAndFoundByColumn() {
        DaoSession session = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "hrx-test.db");

        PvCount pv = new PvCount(null, "start", "2026-12-18", 3);
        session.getPvCountDao().insert(pv);
        assertNotNull(pv.getId());
        session.clear();
        PvCount found = session.getPvCountDao().queryBuilder()
                .where(PvCountDao.Properties.Type.eq("start")).unique();
        assertEquals(3, found.getCount());
        assertEquals("2026-12-18", found.getDate());

        EmplEntity empl = new EmplEntity();
        empl.setUmId("ZHANGSAN001");
        empl.setLevel(-1);
        session.getEmplEntityDao().insert(empl);
        List<EmplEntity> all = session.getEmplEntityDao().loadAll();
        assertEquals(1, all.size());
        assertEquals("ZHANGSAN001", all.get(0).getUmId());
        assertEquals(-1, all.get(0).getLevel());
    }
}
