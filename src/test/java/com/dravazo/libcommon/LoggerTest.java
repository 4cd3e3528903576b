package com.dravazo.libcommon;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @After
    public void switchDebugOff() {
        Logger.DEBUG_ENABLE = false;
    }

    @Test
    public void infoPrintsOnlyWhileDebugIsEnabled() {
        Logger.logI("hidden");
        Logger.logD("debug");
        Logger.logE("error");
        Logger.DEBUG_ENABLE = true;
        Logger.logI("shown");

        List<String> printed = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Logger.TAG)) {
            printed.add(item.type + ":" + item.msg);
        }
        assertEquals(List.of(Log.DEBUG + ":debug", Log.ERROR + ":error", Log.INFO + ":shown"), printed);
    }
}
