package com.dravazo.statistics;

/**
 * Selects which insert call ReportTask makes and whether the returned id unlocks state reports.
 */
enum ReportType {
    SIMPLE, //日志
    APP, //应用启动
    VIDEO, //视频
    LIVE_VIDEO //直播
}
