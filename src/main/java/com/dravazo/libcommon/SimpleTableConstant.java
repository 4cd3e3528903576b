/*
 * String constants: a log tag, player-state codes, the service action and package, and version
 * keys.
 */
package com.dravazo.libcommon;

/**
 * description: 数据库表格的字段名定义 </br>
*/
public class SimpleTableConstant {

	public static final String TAG = "ListenVideoPlay";

	/**
	*description:</br>播放器状态</br>
	*PLAY(播放)
	*PAUSE(暂停)
	*STOP(停止)
	*START_STUCK(开始卡顿)
	*END_STUCK(停止卡顿)
	 */
	public class PlayerState{
		/**
		 * Player states are carried as one-digit strings "1" to "5", not as ints or enum values.
		 */
		public static final String PLAY = "1";
		public static final String PAUSE = "2";
		public static final String STOP = "3";
		public static final String START_STUCK = "4";
		public static final String END_STUCK = "5";
	}
	
	/**
	*description:播放器服务授权</br>
	* PLAY_STATE_AGENCY(播放状态监听服务的授权 Action)</br>
	* AGENCY_PACKAGE(授权的包名) </p>
	 */
	public class ServiceAction {
		public static final String PLAY_STATE_AGENCY = "com.dravazo.statistics.PLAY_STATE_AGENCY";
		public static final String AGENCY_PACKAGE = "com.dravazo.sep";

	}

	public class VersionInfo {
		/**
		 * VERSION_NAME and VERSION_CODE hold the same strings as
		 * TableConstant.ActionContent.VERSION_NAME and VERSION_CODE. ConvertUtils uses them as the
		 * JSON keys for the getVersions pair.
		 */
		public static final String VERSION_NAME = "versionName";
		public static final String VERSION_CODE = "versionCode";
	}
}
