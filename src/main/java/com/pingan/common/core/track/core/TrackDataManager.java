/*
 * Wraps the track database's DAO as a process-wide singleton. Writes are posted to the tracker
 * pool so callers never block, while reads return the DAO's own Single and LiveData. init must run
 * first: before it, trackDatabase and queryAllTrack are null.
 */
package com.pingan.common.core.track.core;

import android.arch.lifecycle.LiveData;
import android.content.Context;

import com.pingan.common.core.track.db.TrackDao;
import com.pingan.common.core.track.db.TrackDatabase;
import com.pingan.common.core.track.db.TrackEntity;

import io.reactivex.Single;

import java.util.List;

public class TrackDataManager implements TrackDao {

    private final AppExecutors executors = AppExecutors.getInstance();
    private TrackDatabase trackDatabase;

    private static volatile TrackDataManager manager;

    /**
     * Created once in init, so every observer shares the same LiveData.
     */
    private LiveData<List<TrackEntity>> queryAllTrack;

    private TrackDataManager() {
    }

    public static TrackDataManager getInstance() {
        if(manager == null){
            synchronized (TrackDataManager.class){
                if(manager == null){
                    manager = new TrackDataManager();
                }
            }
        }
        return manager;
    }

    public void init(Context context) {
        // The application context is passed so the database never holds an Activity.
        trackDatabase = TrackDatabase.getInstance(context.getApplicationContext());
        queryAllTrack = trackDatabase.trackDao().queryAllTrack();
    }

    @Override
    public void insertTrackList(List<TrackEntity> trackEntity) {
        // Writes run on a multi-thread pool with no ordering between calls, so an insert and a
        // following delete or clear may run in either order.
        executors.getTrackerExecutor().execute(new Runnable() {
            @Override
            public void run() {
                trackDatabase.trackDao().insertTrackList(trackEntity);
            }
        });
    }

    @Override
    public void insertTrack(TrackEntity trackEntity) {
        executors.getTrackerExecutor().execute(new Runnable() {
            @Override
            public void run() {
                trackDatabase.trackDao().insertTrack(trackEntity);
            }
        });
    }

    @Override
    public void deleteTrack(List<TrackEntity> trackEntities) {
        executors.getTrackerExecutor().execute(new Runnable() {
            @Override
            public void run() {
                trackDatabase.trackDao().deleteTrack(trackEntities);
            }
        });
    }

    @Override
    public void clearTrack() {
        executors.getTrackerExecutor().execute(new Runnable() {
            @Override
            public void run() {
                trackDatabase.trackDao().clearTrack();
            }
        });
    }

    @Override
    public Single<List<TrackEntity>> queryAllTrackDataByCount(long queueSize) {
        // Not dispatched here; the caller picks the scheduler, as Tracker does with
        // Schedulers.io().
        return trackDatabase.trackDao().queryAllTrackDataByCount(queueSize);
    }

    @Override
    public LiveData<List<TrackEntity>> queryAllTrack() {
        // Returns the LiveData cached in init, not a fresh query.
        return queryAllTrack;
    }
}
