/*
 * Drives the TrackDataManager singleton against the track database: two events go in, their order
 * and parameters are checked, a one-event batch is deleted, and the rest is cleared. After each
 * write the test polls with waitForCount before asserting, because the assertions hold only once
 * the store reports the expected number of rows. The @Before step drops the cached database
 * instance so each test opens its own.
 */
package com.pingan.common.core.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pingan.common.core.track.core.TrackDataManager;
import com.pingan.common.core.track.db.TrackDatabase;
import com.pingan.common.core.track.db.TrackEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Tracked events wait in the local store until their upload deletes them. */
@RunWith(RobolectricTestRunner.class)
public class TrackStoreTest {

    /**
     * Builds a click event whose logId and courseId parameter come from the arguments; for
     * example, event("first", "c1") gives logId "first-log" and courseId "c1".
     */
    private static TrackEntity event(String name, String param) {
        TrackEntity e = new TrackEntity();
        e.setEventType("click");
        e.setEventName(name);
        e.setLogId(name + "-log");
        e.setParaInfo(Collections.singletonMap("courseId", param));
        return e;
    }

    /**
     * Polls up to 200 times, 10 ms apart (about 2 s), reading at most 100 rows. The last read is
     * returned even when the count never matched, so the caller's assertions report the mismatch.
     */
    private static List<TrackEntity> waitForCount(TrackDataManager manager, int count) throws InterruptedException {
        List<TrackEntity> stored = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            stored = manager.queryAllTrackDataByCount(100).blockingGet();
            if (stored.size() == count) {
                break;
            }
            Thread.sleep(10);
        }
        return stored;
    }

    /** A fresh start: the store an earlier test of this sandbox opened, and its events, are not reused. */
    @Before
    public void freshStore() throws Exception {
        Field store = TrackDatabase.class.getDeclaredField("sInstance");
        store.setAccessible(true);
        store.set(null, null);
    }

    @Test
    public void storedEventsComeBackOldestFirstAndGoAwayWhenUploaded() throws Exception {
        TrackDataManager manager = TrackDataManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        manager.insertTrackList(Arrays.asList(event("first", "c1"), event("second", "c2")));
        List<TrackEntity> stored = waitForCount(manager, 2);
        assertEquals("first", stored.get(0).getEventName());
        assertEquals("c2", stored.get(1).getParaInfo().get("courseId"));

        // With "first" still the oldest row, a batch of one holds it, so deleting that batch must
        // leave only "second".
        List<TrackEntity> batch = manager.queryAllTrackDataByCount(1).blockingGet();
        assertEquals(1, batch.size());
        manager.deleteTrack(batch);
        stored = waitForCount(manager, 1);
        assertEquals("second", stored.get(0).getEventName());

        manager.clearTrack();
        assertTrue(waitForCount(manager, 0).isEmpty());
    }
}
