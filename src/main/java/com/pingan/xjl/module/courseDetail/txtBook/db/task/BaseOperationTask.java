/*
 * Base of the text-book reader's database tasks: holds a connection on the app database through
 * which the tasks run their savepoints and commits.
 */
package com.pingan.xjl.module.courseDetail.txtBook.db.task;

import android.content.Context;

import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.pingan.xjl.db.DatabaseHelper;

public class BaseOperationTask {

    protected final AndroidDatabaseConnection androidDatabaseConnection;

    public BaseOperationTask(Context context) {
        androidDatabaseConnection = new AndroidDatabaseConnection(
                DatabaseHelper.getInstance(context).getWritableDatabase(), true);
    }
}
