/*
 * Adds the app's version name and code to a caller's string map in place, then turns the map into
 * a JSON object string. It returns null if a JSON error occurs.
 */
package com.dravazo.libcommon;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvertUtils {
	public static String convertMapToString(HashMap<String, String> map,Context context){
		
		String[] versions = AppUtils.getVersions(context);
		// These puts change the caller's map and overwrite any versionName or versionCode entries
		// it already held.
		map.put(SimpleTableConstant.VersionInfo.VERSION_NAME, versions[0]);
		map.put(SimpleTableConstant.VersionInfo.VERSION_CODE, versions[1]);
		
		JSONObject json = null;
		
		try {
			json = new JSONObject();
			Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
			Map.Entry<String, String> entry;
			// The do-while calls next() before hasNext(), which works because the two puts above
			// leave the map with at least two entries.
			do {
				entry = iterator.next();
				// Null values, including both versions when getVersions failed, are written as the
				// text "null".
				json.put(entry.getKey(), null == entry.getValue() ? "null" : entry.getValue());
			} while (iterator.hasNext());
		} catch (JSONException e) {
			e.printStackTrace();
			Logger.logE("ConvertUtils json error!");
			return null;
		}
		
		
		return json.toString();
	}
}
