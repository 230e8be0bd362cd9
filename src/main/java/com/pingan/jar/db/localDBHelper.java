/*
 * Plain SQLiteOpenHelper that, when the database is first created, builds two tables,
 * download_courseware and courseAll, each keyed by an integer _id. onUpgrade is empty, so raising
 * DATABASE_VERSION leaves the existing tables and columns as they are.
 */
package com.pingan.jar.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pingan.common.core.log.XJLLog;

public class localDBHelper extends SQLiteOpenHelper {

    private static final String TAG = localDBHelper.class.getSimpleName();
    // Database fields
    public static final String TABLE_COURSE = "download_courseware";
	/**
	 * Only printed in the constructor's log line; the file actually opened is the name argument.
	 */
	private static final String DATABASE_NAME = "local.db";
    private static final int DATABASE_VERSION = 11;
    public static final String TABLE_COURSEWARE = "courseAll";

    private static final localDBHelper dbHelper = null;
	public static final Object lockedObject = new Object();

	/**
	 * name alone decides which database file is opened or created.
	 */
	public localDBHelper(Context context, String name) {
		super(context, name, null, DATABASE_VERSION);
		XJLLog.i(TAG, "当前使用数据库="+DATABASE_NAME);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS keeps these statements harmless if the tables are already present in the
		// file.
		db.execSQL("CREATE TABLE IF NOT EXISTS " 
			    + TABLE_COURSE + "(_id INTEGER PRIMARY KEY, id TEXT, checkstatus TEXT, setid TEXT, decompressed TEXT," +
			    		"entryfilepath TEXT, localfilepath TEXT, downloadtime TEXT "+ ")");
		// Every column except _id is TEXT, so numbers, flags and dates are stored and read back as
		// strings. Column names such as secialtopic are spelled exactly as queries must use them.
		db.execSQL("CREATE TABLE IF NOT EXISTS " 
			    + TABLE_COURSEWARE + "(_id INTEGER PRIMARY KEY, id TEXT, flag TEXT, title TEXT, brief TEXT," +
			    		"largeimage TEXT, image TEXT, thumb TEXT,type TEXT,coursewarecount TEXT," +
			    		"url TEXT,pubdate TEXT, vc TEXT, pv TEXT, commentcount TEXT, enablecomment TEXT," +
			    		"enabledownload TEXT, enablerating TEXT, description TEXT, tag TEXT, secialtopic TEXT, " +
			    		"credit TEXT, studyduration TEXT,studyprogress TEXT,laststudydate TEXT, favoritedate TEXT, " +
			    		"mycompany TEXT, israted TEXT, marktitle TEXT, model TEXT," +
			    		" setid TEXT, islearned TEXT, downloadurl TEXT," +
			    		"markpicurl TEXT, orientation TEXT " +
			    ")");
	}

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {

    }

    @Override
	public SQLiteDatabase getReadableDatabase() {
		return super.getReadableDatabase();
	}

	@Override
	public SQLiteDatabase getWritableDatabase() {
		return super.getWritableDatabase();
	}

	/**
	 * Closes only the cursor, and only when it is non-null and still open; db is left untouched.
	 */
	public static void closeAll(SQLiteDatabase db, Cursor cursor) {
		if (null != cursor && !cursor.isClosed()) {
			cursor.close();
		}
	}

}
