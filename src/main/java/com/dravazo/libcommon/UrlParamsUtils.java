package com.dravazo.libcommon;

import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 网络请求辅助工具</br>
 */
public class UrlParamsUtils {

	/** debug tag */
	private static final String TAG = "UrlUtils";

	/**
	 * 过滤以下几种情况为空的字段
	 * <ul>
	 * <li>key=，value 为空时补 null</li>
	 * <li>包含 timeLength 时，startTime = 0 || endTime = 0 || timeLength = 0 则不必填写</li>
	 * </ul>
	 */
	public static String filterUrlParamsString(String originParam) {

		// Null or empty input returns null, not an empty string.
		if (null == originParam || originParam.equals("")) {
			return null;
		}

		// Example: "a=&startTime=0&timeLength=5" becomes "a=null&startTime=0&timeLength=5" here,
		// and then "a=null&timeLength=5" below.
		String replace = originParam.replace("=&", "=null&");
		if (replace.endsWith("=")) {
			replace = replace + "null";
		}

		// Runs after the null fill and also strips spaces inside values.
		replace = replace.replace(" ", "");
		// 1.处理 字段value 为空时，自动补 “null”

		// 2.处理 值为0的时间字段
		if (replace.contains(TableConstant.ActionContent.TIME_LENGTH)) {
			/* 剔除值为0的 startTime, endTime, timeLength */
			// A closing "&" lets the last field match too; it is taken off again below.
			replace = replace + "&";
			replace = replace.replace(TableConstant.ActionContent.START_TIME + "=0&", "");
			replace = replace.replace(TableConstant.ActionContent.END_TIME + "=0&", "");
			replace = replace.replace(TableConstant.ActionContent.TIME_LENGTH + "=0&", "");
			if (replace.endsWith("&")) {
				replace = replace.substring(0, replace.length() - 1);
			}
		}

		Log.d(TAG, "filterUrlParamsString: replace= " + replace);
		return replace;
	}

	/**
	 * 把post请求方式json格式的转换成get请求的key=value形式
	 * 
	 * @param jsonParams
	 *            json格式的参数
	 * @return key=value形式的字符串
	 */
	public static String convertJsonStringToUrlParams(String jsonParams) {
		JSONObject json;
		StringBuffer sb = new StringBuffer();
		try {
			json = new JSONObject(jsonParams);
			Iterator<String> iterator = json.keys();
			String key, value;
			while (iterator.hasNext()) {
				key = iterator.next();
				value = json.getString(key);
				// No trailing "&" is written, and values are appended as they are, without URL
				// encoding.
				if (iterator.hasNext()) {
					sb.append(key + "=" + value + "&");
				} else {
					sb.append(key + "=" + value);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returns "" when the input is not valid JSON.
		return sb.toString();
	}

}
