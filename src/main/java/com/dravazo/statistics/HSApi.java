/*
 * Client facade that hands play statistics to a service in another package through
 * PlayStateInterface. Insert requests are queued as ReportTask objects on a shared ThreadManager,
 * and each task binds the service through ensureServiceBound; the connection callback then fills
 * mService. A video or live insert returns a session id that unlocks state reporting, and play,
 * pause and stuck events are then sent on the caller's thread. A STOP event locks reporting again
 * and clears the id. A Timer started in the constructor pings the service once a minute with the
 * current session and last app id, and destroy cancels the timer and unbinds.
 */
package com.dravazo.statistics;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;

import com.dravazo.libcommon.Logger;
import com.dravazo.libcommon.SimpleTableConstant.PlayerState;
import com.dravazo.libcommon.SimpleTableConstant.ServiceAction;
import com.dravazo.libcommon.ThreadManager;
import com.dravazo.sep.aidl.PlayStateInterface;

import java.util.HashMap;
import java.util.Timer;

public class HSApi {

    /**
     * Static, so every queued report goes through this one manager.
     */
    private static ThreadManager sThreadManager = new ThreadManager();

    Context mContext = null;

    private static HSApi sInstance = null;
    /**
     * Volatile because report tasks, the timer thread and the caller's thread read and write these
     * fields without a lock.
     */
    volatile String mSessionId  = null;
    volatile String mLastAppId = null;
    /**
     * Starts true, so play states are dropped until a video or live insert hands a usable id to
     * unlock.
     */
    private volatile boolean mLocked = true;
    volatile PlayStateInterface mService = null;
    private Timer mTimer = null;
    /**
     * One connection object serves both bindService and unbindService, so destroy releases the
     * same binding ensureServiceBound made.
     */
    private ServiceConnection mConnection = new HSApiServiceConnection(this);

    private HSApi(Context context) {
        mContext = context;
        mTimer = new Timer();
        HeartbeatTask heartbeat = new HeartbeatTask(this);
        // First run after 1000 ms, then every 60000 ms (1 * 60 * 1000); until the service is
        // bound, each run does nothing.
        mTimer.schedule(heartbeat, 1000, 1 * 60 * 1000);
    }

    /**
     * Only the first call's context is kept; later calls get the same instance whatever context
     * they pass.
     */
    public static HSApi getInstance(Context context) {
        if (null == sInstance) {
            sInstance = new HSApi(context);
        }
        return sInstance;
    }

    public void addAction(HashMap<String, String> msg) {
        Logger.logD("_ADD_ACTION_");
        // Only live reports use streamMode; the other types pass 0, and ReportTask reads it only
        // for LIVE_VIDEO.
        enqueueTask(msg, null, 0, ReportType.SIMPLE);
    }

    public void addAppStartListener(String mac, HashMap<String, String> msg) {
        Logger.logD("_ADD_APP_");
        // The mac argument becomes the id, which ReportTask also stores as mLastAppId for
        // heartbeats.
        enqueueTask(msg, mac, 0, ReportType.APP);
    }

    public void addVideoListener(String videoId, HashMap<String, String> msg) {
        Logger.logD("_ADD_VIDEO_");
        enqueueTask(msg, videoId, 0, ReportType.VIDEO);
    }

    public void addLiveVideoListener(String channelId, HashMap<String, String> msg, int streamMode) {
        Logger.logD("_ADD_LIVE_");
        enqueueTask(msg, channelId, streamMode, ReportType.LIVE_VIDEO);
    }

    public void play() {
        Logger.logD("_PLAY_");
        reportState(PlayerState.PLAY);
    }

    public void pause() {
        Logger.logD("_PAUSE_");
        reportState(PlayerState.PAUSE);
    }

    public void stop() {
        Logger.logD("_STOP_");
        reportState(PlayerState.STOP);
    }

    public void startStuck() {
        Logger.logD("_START_STUCK_");
        reportState(PlayerState.START_STUCK);
    }

    public void endStuck() {
        Logger.logD("_END_STUCK_");
        reportState(PlayerState.END_STUCK);
    }

    /**
     * Makes a blocking binder call on the caller's thread, using the session id that unlock set.
     */
    private void reportState(String state) {
        // States are also dropped while the service is not bound.
        if (mLocked || null == mService) {
            Logger.logD("_LOCKED_");
            return;
        }
        try {
            mService.updateState(mSessionId, state);
            // After STOP is delivered, reporting locks and the id clears, so later states are
            // dropped until the next video or live insert; if updateState throws, the lock is not
            // applied.
            if (state.equals(PlayerState.STOP)) {
                lock();
                mSessionId = null;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        // Stops future heartbeats before the binding is released.
        mTimer.cancel();
        this.mContext.unbindService(mConnection);
    }

    private void reportTrack(String msg) {
        try {
            this.mService.track(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void enqueueTask(HashMap<String, String> msg, String id, int streamMode, ReportType type) {
        ReportTask task = new ReportTask(this, msg, id, streamMode, type);
        sThreadManager.add(task);
    }

    /**
     * A null or "-1" reply leaves the lock and the current id unchanged; a reply of "42" sets
     * mSessionId to "42" and enables reporting.
     */
    final void unlock(String id) {
        Logger.logD("_UNLOCK_");
        if (null == id || id.equals("-1")) {
            return;
        }
        mSessionId = id;
        mLocked = false;
    }

    private void lock() {
        Logger.logD("_LOCK_");
        mLocked = true;
    }

    /**
     * Binds on first use, then polls every 20 ms until the connection callback sets mService. It
     * is synchronized so concurrent tasks bind only once. If bindService returns false, it returns
     * at once; if it throws, it logs and returns. Either way mService stays null.
     */
    final synchronized void ensureServiceBound() {
        // With a connection already present it returns at once, so only the first task of a run
        // pays for binding.
        if (null != this.mService) {
            return;
        }

        Logger.logD("_FIRST_INIT_SYS_SERVICE_");
        try {
            if (null == this.mService) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                // The action and target package are both set, making the intent explicit as
                // bindService requires.
                intent.setAction(ServiceAction.PLAY_STATE_AGENCY);
                intent.setPackage(ServiceAction.AGENCY_PACKAGE);
                intent.putExtras(bundle);
                if (!this.mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)) {
                    return;
                }
            }
            // mService is set by HSApiServiceConnection.onServiceConnected; an interrupt is only
            // logged and the wait continues.
            while (null == this.mService) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logE("_INIT_SYS_SERVICE_FAIL_" + e.getMessage());
        }
    }

}
