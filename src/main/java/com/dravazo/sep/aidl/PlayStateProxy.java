/*
 * Client-side PlayStateInterface that turns each call into a synchronous binder transaction on the
 * wrapped IBinder. Every method runs the same steps: it obtains two Parcels and writes the
 * interface token and the arguments. It then transacts with the Stub's code for that method,
 * rethrows any remote exception and reads the string result if there is one. Finally it recycles
 * both Parcels. Flag 0 means the calling thread blocks until the remote method returns.
 * PlayStateInterface.Stub.asInterface creates instances when the binder is not local.
 */
package com.dravazo.sep.aidl;

import android.os.IBinder;
import android.os.Parcel;

class PlayStateProxy implements PlayStateInterface {

    /**
     * The remote binder that every transaction goes through; asBinder returns it rather than this
     * proxy.
     */
    private IBinder mRemote;

    PlayStateProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    /**
     * Same string as Stub.DESCRIPTOR; each token written below must stay equal to it, or
     * enforceInterface on the receiving side rejects the call.
     */
    public String getInterfaceDescriptor() {
        return "com.dravazo.sep.aidl.PlayStateInterface";
    }

    //更新视频播放状态
    public void updateState(String key, String state) throws android.os.RemoteException {
        // Parcels come from a pool and go back in finally, even when transact or readException
        // throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dravazo.sep.aidl.PlayStateInterface");
            _data.writeString(key);
            _data.writeString(state);
            // Flags 0 waits for the reply; if the remote process has died, the failure surfaces as
            // a RemoteException.
            mRemote.transact(PlayStateInterface.Stub.TRANSACTION_updateState, _data, _reply, 0);
            // Rethrows an exception the remote method reported in the reply header; this must run
            // before any result is read.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public String insertSimple(String key) throws android.os.RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dravazo.sep.aidl.PlayStateInterface");
            _data.writeString(key);
            mRemote.transact(PlayStateInterface.Stub.TRANSACTION_insertSimple, _data, _reply, 0);
            _reply.readException();
            // Read only after the header; a null returned remotely arrives as null.
            String _result = _reply.readString();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public String insertApp(String key, String jsonMedia) throws android.os.RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dravazo.sep.aidl.PlayStateInterface");
            _data.writeString(key);
            _data.writeString(jsonMedia);
            // Arguments go in the order onTransact reads them: the key first, then the JSON text.
            mRemote.transact(PlayStateInterface.Stub.TRANSACTION_insertApp, _data, _reply, 0);
            _reply.readException();
            String _result = _reply.readString();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public String insertVideo(String key, String jsonMedia) throws android.os.RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dravazo.sep.aidl.PlayStateInterface");
            _data.writeString(key);
            _data.writeString(jsonMedia);
            mRemote.transact(PlayStateInterface.Stub.TRANSACTION_insertVideo, _data, _reply, 0);
            _reply.readException();
            String _result = _reply.readString();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public String insertLiveVideo(String key, String jsonMedia, int streamMode) throws android.os.RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dravazo.sep.aidl.PlayStateInterface");
            _data.writeString(key);
            _data.writeString(jsonMedia);
            // Written last, matching readInt after the two strings in onTransact.
            _data.writeInt(streamMode);
            mRemote.transact(PlayStateInterface.Stub.TRANSACTION_insertLiveVideo, _data, _reply, 0);
            _reply.readException();
            String _result = _reply.readString();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public void track(String msg) throws android.os.RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dravazo.sep.aidl.PlayStateInterface");
            _data.writeString(msg);
            // No result is read, but the call still blocks until the reply comes back.
            mRemote.transact(PlayStateInterface.Stub.TRANSACTION_track, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public void pingService(String id, String app) throws android.os.RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.dravazo.sep.aidl.PlayStateInterface");
            _data.writeString(id);
            _data.writeString(app);
            // Sends the session id and app id and waits for an empty reply apart from the
            // exception header.
            mRemote.transact(PlayStateInterface.Stub.TRANSACTION_pingService, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
