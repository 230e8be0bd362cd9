package com.pingan.jar.base;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/** Holds the app's database helper for the DAOs; MainActivity sets it at start. */
public class BaseDao {
    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    public static void init(Context context, SQLiteOpenHelper helper) {
        sContext = context.getApplicationContext();
        sHelper = helper;
    }

    public static Context getContext() {
        return sContext;
    }

    public static SQLiteOpenHelper getHelper() {
        return sHelper;
    }
}
