package com.dravazo.statistics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dravazo.libcommon.Logger;
import com.dravazo.sep.aidl.PlayStateInterface;

/**
 * Publishes the binder into the owner's mService, which ensureServiceBound waits on.
 */
class HSApiServiceConnection  implements ServiceConnection {

    final HSApi mOwner;

    HSApiServiceConnection(HSApi owner) {
        mOwner = owner;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // While this is null, heartbeats and player states are skipped and the next report task
        // binds again.
        mOwner.mService = null;
        Logger.logD("_SYS_SERVICE_DISCONN_");

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mOwner.mService = PlayStateInterface.Stub.asInterface(service);
        Logger.logD("_SYS_SERVICE_INIT_SCS_");
    }

}
