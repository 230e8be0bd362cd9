/*
 * Holds how one page function is run, and builds its task for each call. createTask parses the
 * call's JSON object and constructs the task class through its (String, IXJLWebView, ArrayList)
 * constructor, passing the object's key names. It then walks the class and its superclasses down
 * to XJLTask, converting each @RequestField value with Gson to the field's declared type. The
 * thread flag and the timeout are only stored here and handed out by the getters to whoever runs
 * the task.
 */
package com.pingan.course.module.openplatform.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.common.XJLConstants;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Builds the task of one page function from the call's JSON data: a new instance of the task class
 * with its @RequestField fields set from the values under their names and the page's callback
 * function remembered. Says on which thread the task runs and how long it may take.
 */
public class TaskParseFactory {
    private static final String TAG = "TaskParseFactory";

    private final String mFunctionName;
    private final Class<? extends XJLTask> mTaskClass;
    private final boolean mRunOnUIThread;
    private final long mTimeout;
    private final TimeUnit mTimeUnit;

    public TaskParseFactory(String functionName, Class<? extends XJLTask> taskClass, boolean runOnUIThread,
                            long timeout, TimeUnit timeUnit) {
        this.mFunctionName = functionName;
        this.mTaskClass = taskClass;
        this.mRunOnUIThread = runOnUIThread;
        this.mTimeout = timeout;
        this.mTimeUnit = timeUnit;
    }

    public boolean isRunOnUIThread() {
        return mRunOnUIThread;
    }

    public long getTimeout() {
        return mTimeout;
    }

    public TimeUnit getTimeUnit() {
        return mTimeUnit;
    }

    /** The task for this call, or null when the class has no @TaskMethod or can't be built. */
    public XJLTask createTask(String jsonData, IXJLWebView webView) {
        // Checked before any parsing. getMethods sees public methods, inherited ones included, and
        // a class without a @TaskMethod yields null for every call.
        if (!hasTaskMethod()) {
            return null;
        }
        try {
            // Null or empty data counts as {}; data that isn't a JSON object throws, and the catch
            // below returns null.
            JsonObject data = TextUtils.isEmpty(jsonData) ? new JsonObject() : new JsonParser().parse(jsonData).getAsJsonObject();
            // These are the names the page actually sent; for example,
            // {"position":2,"callback":"cb"} gives [position, callback].
            ArrayList<String> paramsName = new ArrayList<>(data.keySet());
            // The task class must declare this exact public constructor; otherwise getConstructor
            // throws and the call yields null.
            XJLTask task = mTaskClass.getConstructor(String.class, IXJLWebView.class, ArrayList.class)
                    .newInstance(mFunctionName, webView, paramsName);
            Gson gson = new Gson();
            // The walk stops at XJLTask, so none of XJLTask's own fields can be set from the
            // page's data.
            for (Class<?> c = mTaskClass; c != XJLTask.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(RequestField.class)) {
                        JsonElement value = data.get(field.getName());
                        // A key that is absent or null leaves the field at its default, so a
                        // missing int stays 0.
                        if (value != null && !value.isJsonNull()) {
                            field.setAccessible(true);
                            // getGenericType keeps type arguments, so Gson builds a List<String>
                            // field with string elements.
                            field.set(task, gson.fromJson(value, field.getGenericType()));
                        }
                    }
                }
            }
            JsonElement callback = data.get(XJLConstants.XJLTaskKey.CALLBACK);
            // Only a string or number is kept as the callback; with an object, an array or no key,
            // the task has no page function to answer.
            if (callback != null && callback.isJsonPrimitive()) {
                task.setCallback(callback.getAsString());
            }
            return task;
        } catch (Exception e) {
            XJLLog.e(TAG, "createTask " + mFunctionName, e);
            return null;
        }
    }

    private boolean hasTaskMethod() {
        for (Method method : mTaskClass.getMethods()) {
            if (method.isAnnotationPresent(TaskMethod.class)) {
                return true;
            }
        }
        return false;
    }
}
