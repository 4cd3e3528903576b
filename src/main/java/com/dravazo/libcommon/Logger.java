/*
 * Logs under one shared tag. Debug and error lines always print, while info lines print only when
 * the public, mutable DEBUG_ENABLE flag is true; it starts as false.
 */
package com.dravazo.libcommon;

import android.util.Log;

/**
 * 
 * description: log打印控制和统一的tag(info 日志打印采用 DEBUG_ENABLE开关控制)
 */
public class Logger {
	public static final String TAG = "Nutlet";

	public static boolean DEBUG_ENABLE = false;

	public static void logD(String msg) {
		Log.d(TAG, msg);
	}

	public static void logI(String msg) {

		if (DEBUG_ENABLE) {
			Log.i(TAG, msg);
		}

	}

	public static void logE(String msg) {
		Log.e(TAG, msg);
	}
}
