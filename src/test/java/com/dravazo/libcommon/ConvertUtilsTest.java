package com.dravazo.libcommon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConvertUtilsTest {

    @Test
    public void convertMapToStringAddsTheVersionAndWritesNullAsText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName());
        info.versionName = "3.0";
        info.versionCode = 30;
        HashMap<String, String> map = new HashMap<>();
        map.put("actionType", "open");
        map.put("actionInfo", null);

        JSONObject json = new JSONObject(ConvertUtils.convertMapToString(map, context));

        assertEquals(4, json.length());
        assertEquals("open", json.getString("actionType"));
        assertEquals("null", json.getString("actionInfo"));
        assertEquals("3.0", json.getString("versionName"));
        assertEquals("30", json.getString("versionCode"));
    }
}
