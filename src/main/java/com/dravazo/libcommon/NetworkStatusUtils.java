/*
 * Reports whether the device has a connection by asking ConnectivityManager for the mobile and
 * Wi-Fi network entries. Either one being connected is enough.
 */
package com.dravazo.libcommon;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 
 * description:检测网络工具(wifi网络或者移动网络是否有打开)
 */
public class NetworkStatusUtils {

	/*
	 * 获取网络状态 true 为有网络 false 为无网络
	 */
	public static boolean isConnect(Context context) {

		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		// 获取移动网络连接的信息
		NetworkInfo gprs = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		// 获取wifi连接的信息
		NetworkInfo wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		// 设备没有对应的网络类型时 getNetworkInfo 返回 null
		boolean connect = (gprs != null && gprs.isConnected()) || (wifi != null && wifi.isConnected()); // 获取当前网络状态，如果为连接状态则返回true，否则返回false

		// Only these two network types are checked, so a connection of any other type leaves the
		// result false.
		return connect;
	}
}
