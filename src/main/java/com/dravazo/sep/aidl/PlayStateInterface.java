package com.dravazo.sep.aidl;

import android.os.IInterface;

/**
 * Contract shared across processes. Each method maps to a fixed transaction code in the stub, and
 * both sides must agree on the order of its arguments.
 */
public interface PlayStateInterface extends IInterface {

    /**
     * 更新视频播放状态
     */
    void updateState(String id, String state) throws android.os.RemoteException;

    String insertSimple(String media) throws android.os.RemoteException;

    String insertApp(String id, String app) throws android.os.RemoteException;

    String insertVideo(String id, String video) throws android.os.RemoteException;

    String insertLiveVideo(String channelId, String token, int streamMode) throws android.os.RemoteException;

    void track(String msg) throws android.os.RemoteException;

    void pingService(String id, String app) throws android.os.RemoteException;
}
