/*
 * Static logging gate that writes to Android Log under one tag only while isEnable is true, which
 * is false by default; empty messages and null throwables are dropped.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.utils;

import android.text.TextUtils;
import android.util.Log;

public class LOG {

	public static final String TAG = "Lingo";

	public static boolean isEnable = false;

	public static void d(String str) {
		if (isEnable && !TextUtils.isEmpty(str))
			Log.d(TAG, str);
	}

	public static void e(Throwable t) {
		if (isEnable && t != null)
			Log.e(TAG, Log.getStackTraceString(t));
	}

	public static void e(String str) {
		if (isEnable && !TextUtils.isEmpty(str))
			Log.e(TAG, str);
	}
	
}
