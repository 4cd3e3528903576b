package com.dravazo.libcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlParamsUtilsTest {

    @Test
    public void filterFillsEmptyValuesDropsSpacesAndZeroTimesBesideTimeLength() {
        assertEquals("a=null&b=xy&c=1",
                UrlParamsUtils.filterUrlParamsString("a=&b=x y&startTime=0&endTime=0&timeLength=0&c=1"));
        assertEquals("startTime=0&endTime=0&c=1",
                UrlParamsUtils.filterUrlParamsString("startTime=0&endTime=0&c=1"));
        assertNull(UrlParamsUtils.filterUrlParamsString(null));
        assertNull(UrlParamsUtils.filterUrlParamsString(""));
    }

    @Test
    public void convertJsonStringToUrlParamsJoinsPairsAndGivesEmptyForBadJson() {
        assertEquals("a=1&b=2", UrlParamsUtils.convertJsonStringToUrlParams("{\"a\":\"1\",\"b\":2}"));
        assertEquals("", UrlParamsUtils.convertJsonStringToUrlParams("not json"));
    }
}
