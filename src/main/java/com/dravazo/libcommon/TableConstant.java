/*
 * Groups the string and int constants used for statistics records. These cover the action_content
 * column names, action types, send-ready states, shared request parameter keys, shared-preference
 * names, project ids, intent actions and send types. UrlParamsUtils reads START_TIME, END_TIME and
 * TIME_LENGTH to drop zero-valued time fields from parameter strings.
 */
package com.dravazo.libcommon;

/**
 * Holds only nested classes of compile-time constants, used by name, such as
 * TableConstant.ActionContent.TABLE_NAME, with no instance needed. Java copies these values into
 * each class that uses them, so changing a value means the classes that use it must be recompiled
 * too.
 */
public class TableConstant {

	/**
	 * description: 数据库表格中字段的名称
	 */
	public class ActionContent {
		/**
		 * <td>表名</td>
		 */
		public static final String TABLE_NAME = "action_content";

		/**
		 * <td>id自增长</td>
		 */
		public static final String _ID = "_id";
		/**
		 * <td>行为类型</td>
		 */
		public static final String ACTION_TYPE = "actionType";
		/**
		 * <td>活动详细，可以是别的同步课程，开机异常等</td>
		 */
		public static final String ACTION_INFO = "actionInfo";
		/**
		 * <td>开始时间</td>
		 */
		public static final String START_TIME = "startTime";
		
		/**
		 * <td>结束时间（离开该应用页面时间）</td>
		 */
		public static final String END_TIME = "endTime";
		
		/**
		 * <td>时长（页面停留时长或探测间隔时长）</td>
		 */
		public static final String TIME_LENGTH = "timeLength";
		
		/**
		 * <td>播放器状态</td>
		 */
		public static final String PLAY_STATE = "playState";

		/**
		 * <td>总卡顿时长（单位：毫秒）</td>
		 */
		public static final String STUCK_LENGTH = "stuckLength";

		/**
		 * <td>卡顿次数</td>
		 */
		public static final String STUCK_COUNT = "stuckCount";
		/**
		 * <td>第一个字段 TYPE</td>
		 */
		public static final String TYPE = "type";
		/**
		 * <td>版本号</td>
		 */
		public static final String VERSION_NAME = "versionName";
		
		/**
		 * <td>versionCode</td>
		 */
		public static final String VERSION_CODE = "versionCode";
		/**
		 * <td>第三个字段</td>
		 */
		public static final String STATE = "state";

		/**
		 * <td>选项卡序号</td>
		 */
		public static final String TAB_NO = "tabNo";

		/**
		 * <td>扩展字段（保留字段）</td>
		 */
		public static final String EXTEND_FIELD = "extendField";
		
		/**
		*description: 当前时间</br>
		 */
		public static final String SEND_TIME = "sendTime";
		
		
		/**
		*description:登录时间</br>
		 */
		public static final String BEGIN_TIME = "beginTime";
		
		/**
		*description: 停留时间</br>
		 */
		public static final String STAY_TIME_LENGTH = "stayTimeLength";

		/**
		*description: 播放绝对时长</br>
		 */
		public static final String PLAY_ABS_TIME_LENGTH = "playAbsTimeLength";
		
		
		/**
		*description: 播放相对时长</br>
		 */
		public static final String PLAY_REL_TIME_LENGTH = "playRelTimeLength";


	}

	/**
	 * description: 定义的行为类型
	 */
	public class ActionContentType {
		/**
		 * <td>包名/td>
		 */
		public static final String PACKAGE_KEY = "package_name"; 
		
		/**
		 * <td>行为类型，</td>
		 */
		public static final String ACTION_TYPE_KEY = "action_content_type";
		
		/**
		 * <td>行为类型有效时间key </td>
		 */
		public static final String ACTION_TYPE_VALID_KEY = "valid_time";
		
		
		/**
		 * <td>上报行为类型:简单上报</td>
		 * <P>不进行其他详细数据的统计</p>
		 */
		public static final String SIMPLE = "simple";

		/**
		 * <td>上报行为类型:应用在线时长</td>
		 */
		public static final String APP_LISTEN = "app";

		/**
		 * <td>上报行为类型:点播时长</td>
		 */
		public static final String VIDEO_LISTEN = "video";

		/**
		 * <td>上报行为类型:直播时长</td>
		 */
		public static final String LIVE_VIDEO = "live";

	}

	/**
	 * description: 发送服务的状态
	 */
	public class ActionSendReadyState {
		/**
		 * STATE_1 pairs with STATE_0 below. Both are one-character strings, unlike the int codes
		 * in SendType.
		 */
		public static final String STATE_1 = "1";
		/**
		 * 不需要发送 
		 */
		public static final String STATE_0 = "0";
	}

	/**
	 * These are parameter key names. VERSION_CODE here has the same value, "versionCode", as
	 * ActionContent.VERSION_CODE and SimpleTableConstant.VersionInfo.VERSION_CODE, so all three
	 * reach the same map or JSON entry.
	 */
	public class CommonParams {

	    /**
	     * <td>项目隔离字段</td>
	     */
	    public static final String PROJECT_ID = "projectId";

	    /**
	     * <td>sn</td>
	     */
	    public static final String SN = "sn";

	    /**
	     * <td>设备id</td>
	     */
	    public static final String DEVICIE_ID = "devicieId";

	    /**
	   * description: 网卡有线mac地址</br>
	     */
	    public static final String MAC = "mac";
	    
	    /**
	     * description: 网卡无线mac地址</br>
	     */
	    public static final String WLAN_MAC = "wlanmac";

	    /**
	     * <td>设备型号</td>
	     */
	    public static final String MODEL = "model";

	    /**
	     * <td>ROM_VERSION</td>
	     */
	    public static final String ROM_VERSION = "romVersion";

	    /**
	     * <td>德码版本</td>
	     */
	    public static final String DEVICE_VERSION = "deviceVersion";

	    /**
	     * <td>Launcher版本</td>
	     */
	    public static final String LAUNCHER_VERSION = "launcherVersion";

	    /**
	     * <td>接口版本</td>
	     */
	    public static final String VERSION = "version";

	    /**
	     * <td>接口版本号</td>
	     */
	    public static final String VERSION_CODE = "versionCode";
	    
	    /**
	     * <td>渠道信息
	     * @see PlatformIdValue
	     * </td>
	     */
	    public static final String PLATFORM_ID = "platformId";

	    /**
	     * DATA_URL is a plain key like its siblings. The PlatformIdValue class below holds values
	     * for PLATFORM_ID, not for this key.
	     */
	    public static final String DATA_URL = "dataUrl";

	    /**
	     * These are the values for the PLATFORM_ID key; the two-level nesting makes them
	     * TableConstant.CommonParams.PlatformIdValue.CHINA_ID and OVERSEA_ID.
	     */
	    public class PlatformIdValue {
	        /**
	         * The platform ids are strings, so a PLATFORM_ID parameter carries "8" or "9" as text.
	         */
	        public static final String CHINA_ID = "8";
	        public static final String OVERSEA_ID = "9";
	    }
	}

	/**
	 * description: 数据库辅助类
	 */
	public class ExtendHelper {

		/**
		 * <td>SP名字</td>
		 */
		public static final String SP_NAME = "extend_helper";

		/**
		 * <td>状态值</td>
		 */
		public static final String SP_NORMAL = "is_normal";

	}

	/**
	 * description: 定义项目ID
	 */
	public class ProjectID {
		/**
		 * <td>云宝箱Cloud</td>
		 */
		public static final String BOX = "box";

		/**
		 * <td>云空间</td>
		 */
		public static final String CLOUD = "cloud";

	}

	/**
	 * description:上报服务的Action</br>
	 * SEND_ACTION(上报信息)</br>
	 * LISTEN_ACTION(存储标记)</br>
	 *</p>
	 */
	public class SendServiceAction {
		/**
		 * SEND_ACTION and LISTEN_ACTION share the com.dravazo.statistics prefix with
		 * SimpleTableConstant.ServiceAction.PLAY_STATE_AGENCY. Intent actions match only as exact
		 * strings.
		 */
		public static final String SEND_ACTION = "com.dravazo.statistics.SEND";

		/**
		 * LISTEN_ACTION differs from SEND_ACTION only in its last segment. An intent filter
		 * receives only the actions it declares, so each one must be listed separately.
		 */
		public static final String LISTEN_ACTION = "com.dravazo.statistics.LISTEN";

	}

	/**
	 * description:数据上报类型
	 */

	public class SendType {
		/** 上报类型字段***/
		public static final String SEND_TYPE_KEY = "sendType";

		/** 开机时上报***/
		public static final int BOOT_SEND = 1;
		/**
		 * Like BOOT_SEND, this value is an int, while the other codes in this class are strings.
		 * The values 1 and 2 keep the two send types apart under SEND_TYPE_KEY.
		 */
		public static final int ID_SEND = 2;
		
	}
}
