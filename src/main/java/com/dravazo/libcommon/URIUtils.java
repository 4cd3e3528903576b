package com.dravazo.libcommon;

import android.net.Uri;

public class URIUtils {
	/**
	 * description: 根据uri提取表名</br>
	 */
	public static String getTableNameFromUri(Uri uri) {
		String[] arr = uri.toString().split("/");
		return arr[3];
	}

}
