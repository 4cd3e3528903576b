package com.dravazo.libcommon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getVersionsGivesNameAndCodeOrTheFallbackPair() {
        PackageInfo info = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName());
        info.versionName = "2.1";
        info.versionCode = 21;
        assertArrayEquals(new String[] {"2.1", "21"}, AppUtils.getVersions(context));

        info.versionCode = 0;
        assertArrayEquals(new String[] {"", "0"}, AppUtils.getVersions(context));

        info.versionName = null;
        info.versionCode = 21;
        assertArrayEquals(new String[] {"", "0"}, AppUtils.getVersions(context));
    }

    @Test
    public void isServiceWorkedMatchesTheExactClassName() {
        RunningServiceInfo running = new RunningServiceInfo();
        running.service = new ComponentName("com.dravazo.sep", "com.dravazo.sep.AgencyService");
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(Collections.singletonList(running));

        assertTrue(AppUtils.isServiceWorked(context, "com.dravazo.sep.AgencyService"));
        assertFalse(AppUtils.isServiceWorked(context, "AgencyService"));
    }
}
