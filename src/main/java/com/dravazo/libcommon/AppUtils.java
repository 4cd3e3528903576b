/*
 * Reads this app's own version name and code from the package manager, and checks by class name
 * whether a service is in the system's running-service list. ConvertUtils adds the getVersions
 * pair to each JSON it builds.
 */
package com.dravazo.libcommon;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import java.util.List;

/**
 * description: 应用程序相关的工具
 */
public class AppUtils {

    /**
     * 获取当前应用程序的版本名和版本号
     * 
     * @param context
     *            当前应用程序的 Context
     * @return 当前的版本名和版本号
     */
    public static String[] getVersions(Context context) {
        // The pair stays {null, null} if the package lookup throws, because the catch only logs.
        String[] versions = new String[2];
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A name and a nonzero code are both needed; if either is missing, the pair falls back
            // to "" and "0".
            if (null != packageInfo.versionName && (0 != packageInfo.versionCode)) {
                versions[0] = packageInfo.versionName;
                versions[1] = packageInfo.versionCode + "";
            } else {
                versions[0] = "";
                versions[1] = "0";
            }
        } catch (Exception e) {
            Log.e("Version", "getVersions is Error " + e.getMessage());
            Log.e("VersionInfo", "Exception", e);
        }
        return versions;
    }
    
    public static boolean isServiceWorked(Context context, String serviceName) {  
        ActivityManager myManager = (ActivityManager) context  
                  .getSystemService(Context.ACTIVITY_SERVICE);  
        // The list holds at most 30 running services, so a service beyond that count is reported
        // as not running.
        List<RunningServiceInfo> runningService = myManager  
                  .getRunningServices(30);  
        for (int i = 0; i < runningService.size(); i++) {  
             // Compares the component's full class name exactly, so serviceName must be the fully
             // qualified name, not the simple class name.
             if (runningService.get(i).service.getClassName()  
                       .equals(serviceName)) {  
                  return true;  
             }  
        }  
        return false;  
   } 
}
