/*
 * Uploads stored events and deletes them once the server has them. In FAST_MODE the events go
 * out at once (in requests of at most maxCacheSize events); in STANDARD_MODE they wait until
 * maxCacheSize events are stored (the periodic upload sends the rest in FAST_MODE). Events already
 * on their way are not sent twice.
 */
package com.pingan.common.core.track.core;

import com.pingan.common.core.track.db.TrackEntity;
import com.pingan.common.core.track.http.HttpTask;
import com.pingan.common.core.track.http.IHttpListener;
import com.pingan.common.core.track.http.TaskThreadManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TrackerTask {
    private static final TrackerTask INSTANCE = new TrackerTask();

    /** Row ids of the events being uploaded. */
    private final Set<Long> sending = new HashSet<>();

    private TrackerTask() {
    }

    public static TrackerTask getInstance() {
        return INSTANCE;
    }

    public void sendPost(TrackStrategy strategy, int maxCacheSize, List<TrackEntity> entities) {
        List<TrackEntity> pending = new ArrayList<>();
        synchronized (sending) {
            for (TrackEntity e : entities) {
                if (!sending.contains(e.getId())) {
                    pending.add(e);
                }
            }
            if (pending.isEmpty()) {
                return;
            }
            if (strategy == TrackStrategy.STANDARD_MODE && pending.size() < maxCacheSize) {
                return;
            }
            for (TrackEntity e : pending) {
                sending.add(e.getId());
            }
        }
        int batch = maxCacheSize > 0 ? maxCacheSize : pending.size();
        for (int from = 0; from < pending.size(); from += batch) {
            final List<TrackEntity> part = new ArrayList<>(pending.subList(from, Math.min(pending.size(), from + batch)));
            TaskThreadManager.getSingleIntance().execute(new HttpTask(part, new IHttpListener() {
                @Override
                public void onSuccess(String result) {
                    // The ids stay marked: the rows are being deleted and must not go out again.
                    TrackDataManager.getInstance().deleteTrack(part);
                }

                @Override
                public void onFailure(String message) {
                    release(part);
                }
            }));
        }
    }

    private void release(List<TrackEntity> part) {
        synchronized (sending) {
            for (TrackEntity e : part) {
                sending.remove(e.getId());
            }
        }
    }
}
