/*
 * Storage of the events waiting for upload.
 */
package com.pingan.common.core.track.db;

import android.arch.lifecycle.LiveData;

import java.util.List;

import io.reactivex.Single;

public interface TrackDao {

    void insertTrackList(List<TrackEntity> trackEntity);

    void insertTrack(TrackEntity trackEntity);

    void deleteTrack(List<TrackEntity> trackEntities);

    void clearTrack();

    /** The oldest queueSize events. */
    Single<List<TrackEntity>> queryAllTrackDataByCount(long queueSize);

    /** All stored events, updated after every change. */
    LiveData<List<TrackEntity>> queryAllTrack();
}
