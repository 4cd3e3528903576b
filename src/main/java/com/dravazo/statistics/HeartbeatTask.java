/*
 * Timer job that, once the service is bound, pings it with the owner's session id and last app id,
 * catching every exception so the Timer thread keeps running.
 */
package com.dravazo.statistics;

import android.os.RemoteException;

import java.util.TimerTask;

class HeartbeatTask extends TimerTask {
    final HSApi mOwner;

    HeartbeatTask(HSApi owner) {
        mOwner = owner;
    }

    public void run() {
        try {
            if (null != mOwner.mService) {
                mOwner.mService.pingService(mOwner.mSessionId, mOwner.mLastAppId);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
