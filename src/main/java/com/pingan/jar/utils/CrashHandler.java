/*
 * Crash handler that writes a report file and then ends the app. init saves the handler that
 * com.pingan.jar.utils.thread.Thread reports as the current default, then registers this singleton
 * there. On a crash, handleException fills the shared info map with package version and Build
 * fields, appends the stack trace and cause chain, and writes everything to a timestamped file.
 * uncaughtException then clears notifications, finishes every activity in
 * PinganBaseApplication.activities and kills the process.
 */
package com.pingan.jar.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.storage.file.FileStorage;
import com.pingan.jar.base.PinganBaseApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final String TAG = "CrashHandler";

	// 系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	// CrashHandler实例
	private static final CrashHandler INSTANCE = new CrashHandler();
	// 程序的Context对象
	private Context mContext;
	// 用来存储设备信息和异常信息
	private final Map<String, String> info = new HashMap<>();

	// 用于格式化日期,作为日志文件名的一部分
	private final SimpleDateFormat format = new SimpleDateFormat(
			"yyyy-MM-dd-HH-mm-ss");

	/** 保证只有一个CrashHandler实例 */
	private CrashHandler() {
	}

	/** 获取CrashHandler实例 ,单例模式 */
	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * Must run with a usable Context before any crash, because mContext supplies the notification
	 * service, package info and file name.
	 */
	public void init(Context ctx) {
		mContext = ctx;
		mDefaultHandler = com.pingan.jar.utils.thread.Thread
				.getDefaultUncaughtExceptionHandler();
		// 设置该CrashHandler为程序的默认处理器
		com.pingan.jar.utils.thread.Thread
				.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * 当UncaughtException发生时会转入该重写的方法来处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// handleException returns false only for a null throwable, so the saved handler is reached
		// only in that case and every real crash takes the else branch.
		if (!handleException(ex) && mDefaultHandler != null) {
			// 如果用户没有处理则让系统默认的异常处理器来处理
			mDefaultHandler.uncaughtException(thread, ex);
		} else {
			clearNotications(mContext);
			try {
				for (Activity a : PinganBaseApplication.activities) {
					a.finish();
				}
			} catch (Exception e) {
				XJLLog.printStacktrace(e);
			}

			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

	/**
	 * 清楚所有的notification
	 * 
	 * @param context
	 */
	public void clearNotications(Context context) {
		NotificationManager mnm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Cancels every notification this app has posted.
		mnm.cancelAll();
	}

	/**
	 * 自定义错误处理,收集设备信息并将错误信息保存到文件.
	 * 
	 * @param ex
	 * @return true:如果处理了该异常信息;否则返回false.
	 */
	public boolean handleException(Throwable ex) {
		if (ex == null)
			return false;
		// 收集设备参数信息
		collectDeviceInfo(mContext);
		// 保存日志文件
		saveCrashInfo2File(ex);
		return true;
	}

	/**
	 * 收集设备参数信息
	 * 
	 * @param context
	 */
	public void collectDeviceInfo(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			// Only the version fields are read; a null versionName is stored as the text null.
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				String versionName = pi.versionName == null ? "null"
						: pi.versionName;
				String versionCode = pi.versionCode + "";
				info.put("versionName", versionName);
				info.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			XJLLog.printStacktrace(e);
		}
		// Copies every declared field of android.os.Build by name; these are static, so the
		// argument passed to get is ignored.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				info.put(field.getName(), field.get("").toString());
			} catch (IllegalArgumentException e) {
				XJLLog.printStacktrace(e);
			} catch (IllegalAccessException e) {
				XJLLog.printStacktrace(e);
			}
		}

		info.put("GIT_REVISION", "revision");
	}

	/**
	 * Only writes the cause, the message and each stack frame's class, method, file and line to
	 * the log; nothing here reaches the report file.
	 */
	private void crashAnalyse(Throwable ex) {

		XJLLog.e(TAG, "getCause " + ex.getCause());

		ex.getMessage();
		XJLLog.e(TAG, "getMessage " + ex.getMessage());

		StackTraceElement[] elements = ex.getStackTrace();

		if (elements != null) {
			for (StackTraceElement element : elements) {
				XJLLog.e(TAG, "className " + element.getClassName());
				XJLLog.e(TAG, "methodName " + element.getMethodName());
				XJLLog.e(TAG, "fileName " + element.getFileName());
				XJLLog.e(TAG, "line " + element.getLineNumber());
			}
		}

	}

	/**
	 * 保存错误信息到文件中
	 * 
	 * @param ex
	 * @return 返回文件名称
	 */
	private String saveCrashInfo2File(Throwable ex) {
		XJLLog.e(TAG, "saveCrashInfo2File ");
		ex.printStackTrace();
		crashAnalyse(ex);
		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, String> entry : info.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\r\n");
		}

		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		// printStackTrace already prints Caused by sections, so each cause in the chain appears
		// again in full.
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}

		printWriter.close();

		sb.append(writer.toString());
		String timestamp = format.format(new Date());
		String fileName = mContext.getPackageName() + "-"
				+ timestamp + ".log";
		// The report is written only while external storage reports mounted; otherwise it exists
		// only in the log and null is returned, a value handleException discards.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			try {
				File dir = FileStorage.getCrashDir();

				File logFile = new File(dir, fileName);
				FileOutputStream fos = new FileOutputStream(logFile);
				try {
					// getBytes uses the platform default charset.
					fos.write(sb.toString().getBytes());
				} finally {
					fos.close();
				}
				return fileName;
			} catch (FileNotFoundException e) {
				XJLLog.printStacktrace(e);
				return null;
			} catch (IOException e) {
				XJLLog.printStacktrace(e);
				return null;
			}
		}

		return null;
	}

}
