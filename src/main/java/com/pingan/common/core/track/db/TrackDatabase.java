/*
 * SQLite store of the tracked events (table "track", oldest first by row id). The parameter map
 * is kept as JSON text through TrackMapConverters and the common data as JSON. The LiveData of
 * all events is refreshed after every insert and delete.
 */
package com.pingan.common.core.track.db;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public class TrackDatabase extends SQLiteOpenHelper {
    private static final String DB_NAME = "xjl_track.db";
    /**
     * Any version change runs onUpgrade, which drops the table and every stored event.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE = "track";

    /**
     * Double-checked lazy singleton; volatile makes the fully built instance visible to other
     * threads.
     */
    private static volatile TrackDatabase sInstance;

    private final Gson gson = new Gson();
    private final TrackMapConverters converters = new TrackMapConverters();
    /**
     * Updated by refresh after every change; observers get an unmodifiable snapshot of all rows.
     */
    private final MutableLiveData<List<TrackEntity>> allTrack = new MutableLiveData<>();
    private final TrackDao dao = new Dao();

    private TrackDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static TrackDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TrackDatabase.class) {
                if (sInstance == null) {
                    // Keeps the application context, so an activity passed in is not held.
                    sInstance = new TrackDatabase(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public TrackDao trackDao() {
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only grow and are never reused, so ordering by id gives insert order.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, logId TEXT, eventType TEXT,"
                + " eventName TEXT, eventStatus TEXT, paraInfo TEXT, unixTimestamp TEXT, commonData TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * This method, delete, clear and query all lock this object, so writes and the refresh query
     * never interleave.
     */
    private synchronized void insert(List<TrackEntity> entities) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (TrackEntity e : entities) {
                ContentValues values = new ContentValues();
                values.put("logId", e.getLogId());
                values.put("eventType", e.getEventType());
                values.put("eventName", e.getEventName());
                values.put("eventStatus", e.getEventStatus());
                values.put("paraInfo", converters.objectToString(e.getParaInfo()));
                values.put("unixTimestamp", e.getUnixTimestamp());
                values.put("commonData", e.getCommonData() == null ? null : gson.toJson(e.getCommonData()));
                // insert returns the new row id, or -1 on failure; it is written back to the
                // entity because TrackerTask marks sent events by id and delete matches rows by
                // it.
                e.setId(db.insert(TABLE, null, values));
            }
            // Without this call endTransaction rolls back every insert in the batch.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // refresh runs after the transaction ends, so it reads committed rows.
        refresh();
    }

    private synchronized void delete(List<TrackEntity> entities) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (TrackEntity e : entities) {
                // Rows are matched only by local id; an entity never inserted has id 0 and matches
                // nothing.
                db.delete(TABLE, "id = ?", new String[]{String.valueOf(e.getId())});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        refresh();
    }

    private synchronized void clear() {
        // Removes every row; AUTOINCREMENT keeps its counter, so later ids continue from the old
        // highest one.
        getWritableDatabase().delete(TABLE, null, null);
        refresh();
    }

    private synchronized List<TrackEntity> query(long limit) {
        List<TrackEntity> list = new ArrayList<>();
        // A limit of 0 or less means no LIMIT clause, e.g. query(0) reads all rows and query(50)
        // the oldest 50.
        Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "id ASC",
                limit > 0 ? String.valueOf(limit) : null);
        try {
            while (c.moveToNext()) {
                TrackEntity e = new TrackEntity();
                e.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                e.setLogId(c.getString(c.getColumnIndexOrThrow("logId")));
                e.setEventType(c.getString(c.getColumnIndexOrThrow("eventType")));
                e.setEventName(c.getString(c.getColumnIndexOrThrow("eventName")));
                e.setEventStatus(c.getString(c.getColumnIndexOrThrow("eventStatus")));
                e.setParaInfo(converters.stringToObject(c.getString(c.getColumnIndexOrThrow("paraInfo"))));
                e.setUnixTimestamp(c.getString(c.getColumnIndexOrThrow("unixTimestamp")));
                String common = c.getString(c.getColumnIndexOrThrow("commonData"));
                // A null column leaves the entity's common data null instead of going through
                // Gson.
                if (common != null) {
                    e.setCommonData(gson.fromJson(common, TrackEntity.CommonData.class));
                }
                list.add(e);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private void refresh() {
        // Reads the whole table on every change; postValue works off the main thread, and several
        // quick posts may reach observers as only the latest.
        allTrack.postValue(Collections.unmodifiableList(query(0)));
    }

    private class Dao implements TrackDao {
        @Override
        public void insertTrackList(List<TrackEntity> trackEntity) {
            insert(trackEntity);
        }

        @Override
        public void insertTrack(TrackEntity trackEntity) {
            insert(Collections.singletonList(trackEntity));
        }

        @Override
        public void deleteTrack(List<TrackEntity> trackEntities) {
            delete(trackEntities);
        }

        @Override
        public void clearTrack() {
            clear();
        }

        @Override
        public Single<List<TrackEntity>> queryAllTrackDataByCount(final long queueSize) {
            // The query runs when the Single is subscribed, on that subscriber's scheduler, not
            // when this method is called.
            return Single.fromCallable(new Callable<List<TrackEntity>>() {
                @Override
                public List<TrackEntity> call() {
                    return query(queueSize);
                }
            });
        }

        @Override
        public LiveData<List<TrackEntity>> queryAllTrack() {
            // Every caller gets the same LiveData, which has no value until the first insert,
            // delete or clear.
            return allTrack;
        }
    }
}
