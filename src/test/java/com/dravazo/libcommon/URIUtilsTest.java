package com.dravazo.libcommon;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class URIUtilsTest {

    @Test
    public void getTableNameFromUriGivesTheFirstPathSegment() {
        Uri uri = Uri.parse("content://com.dravazo.sep.provider/action_content/7");
        assertEquals("action_content", URIUtils.getTableNameFromUri(uri));
    }
}
