/*
 * Each task handles one queued report, and the reply decides how HSApi's session id, lock and last
 * app id change.
 */
package com.dravazo.statistics;

import android.os.RemoteException;

import com.dravazo.libcommon.ConvertUtils;

import java.util.HashMap;

/**
 * Runs on the thread manager. It binds the service first, then sends one report according to its
 * type; the report is dropped if the service can't be bound.
 */
class ReportTask implements Runnable {

    private HashMap<String, String> mParams;
    private String mId;
    private int mStreamMode;
    private ReportType mType;
    final HSApi mOwner;

    public ReportTask(HSApi owner, HashMap<String, String> msg, String id, int streamMode, ReportType type) {
        mOwner = owner;
        mParams = msg;
        mId = id;
        mStreamMode = streamMode;
        mType = type;
    }

    @Override
    public void run() {
        mOwner.ensureServiceBound();
        if (null == mOwner.mService) {
            return;
        }

        // The map becomes text with the owner's context before any call, so every type sends the
        // same string form.
        String json = ConvertUtils.convertMapToString(mParams, mOwner.mContext);
        try {
            switch (mType) {
                case SIMPLE:
                    mOwner.mService.insertSimple(json);
                    // A simple report clears the session id, so later heartbeats and states carry
                    // null until another insert sets it.
                    mOwner.mSessionId = null;
                    break;
                case APP:
                    // The app reply becomes the session id directly, not through unlock, so the
                    // lock stays as it was.
                    mOwner.mSessionId = mOwner.mService.insertApp(mId, json);
                    mOwner.mLastAppId = mId;
                    break;
                case VIDEO:
                    // The reply passes through unlock, which ignores null and "-1"; mLastAppId is
                    // updated even when unlock changed nothing.
                    mOwner.unlock(mOwner.mService.insertVideo(mId, json));
                    mOwner.mLastAppId = mId;
                    break;
                case LIVE_VIDEO:
                    mOwner.unlock(mOwner.mService.insertLiveVideo(mId, json, mStreamMode));
                    mOwner.mLastAppId = mId;
                    break;
                default:
                    break;

            }
        } catch (RemoteException e) {
            // A failed call is only logged, and the report is lost without retry.
            e.printStackTrace();
        }

    }
}
