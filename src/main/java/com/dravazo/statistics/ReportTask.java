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
    private String mArg;
    private int mIntArg;
    private ReportType mType;
    final HSApi mOwner;

    public ReportTask(HSApi owner, HashMap msg, String arg, int intArg, ReportType type) {
        mOwner = owner;
        mParams = null;
        mArg = null;
        mIntArg = 0;
        mType = null;
        mParams = msg;
        mArg = arg;
        mIntArg = intArg;
        mType = type;
    }

    @Override
    public void run() {
        mOwner.ensureServiceBound();
        if (null == mOwner.mService) {
            return;
        }

        String json = ConvertUtils.convertMapToString(mParams, mOwner.mContext);
        try {
            switch (mType) {
                case SIMPLE:
                    mOwner.mService.insertSimple(json);
                    // A simple report clears the session id but leaves the lock state as it is.
                    mOwner.mSessionId = null;
                    break;
                case APP:
                    // App starts store the returned id directly without calling unlock, so the
                    // lock state does not change.
                    mOwner.mSessionId = mOwner.mService.insertApp(mArg, json);
                    mOwner.mLastAppId = mArg;
                    break;
                case VIDEO:
                    // Video and live inserts unlock only when the returned id is non-null and not
                    // "-1".
                    mOwner.unlock(mOwner.mService.insertVideo(mArg, json));
                    mOwner.mLastAppId = mArg;
                    break;
                case LIVE_VIDEO:
                    mOwner.unlock(mOwner.mService.insertLiveVideo(mArg, json, mIntArg));
                    mOwner.mLastAppId = mArg;
                    break;
                default:
                    break;

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }
}
