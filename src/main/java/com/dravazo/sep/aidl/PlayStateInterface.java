/*
 * Defines a binder contract for sending play states, media inserts, tracking messages and pings to
 * another process, laid out the way Android's AIDL tooling produces it. Callers get an
 * implementation through Stub.asInterface. It returns the local object when the binder lives in
 * the same process, and otherwise wraps the binder in PlayStateProxy. The proxy writes the
 * descriptor token and the arguments into a Parcel and sends a transaction code. On the receiving
 * side, Stub.onTransact checks the token, reads the arguments in the same order and calls the
 * matching method. So the argument order and the transaction codes must stay identical on both
 * ends.
 */
package com.dravazo.sep.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface PlayStateInterface extends IInterface {

    /**
     * 更新视频播放状态
     */
    void updateState(String id, String state) throws android.os.RemoteException;

    String insertSimple(String media) throws android.os.RemoteException;

    String insertApp(String id, String app) throws android.os.RemoteException;

    String insertVideo(String id, String video) throws android.os.RemoteException;

    /**
     * The int travels after the two strings, so both the proxy and onTransact must write and read
     * it third.
     */
    String insertLiveVideo(String channelId, String jsonMedia, int streamMode) throws android.os.RemoteException;

    void track(String msg) throws android.os.RemoteException;

    void pingService(String id, String app) throws android.os.RemoteException;

    /**
     * Receiving side: a subclass implements the interface methods, and incoming transactions reach
     * them through onTransact on this object.
     */
    public static abstract class Stub extends Binder implements PlayStateInterface {

        /**
         * Callers write this as the interface token and enforceInterface checks it on each call;
         * it must equal the string PlayStateProxy hard-codes.
         */
        private static final String DESCRIPTOR = "com.dravazo.sep.aidl.PlayStateInterface";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order; a peer in another
         * process must use exactly the same numbers, or its calls land on the wrong method.
         */
        static final int TRANSACTION_updateState = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_insertSimple = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_insertApp = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_insertVideo = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_insertLiveVideo = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_track = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_pingService = (IBinder.FIRST_CALL_TRANSACTION + 6);

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // find it, so same-process callers call it directly with no parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.dravazo.sep.aidl.PlayStateInterface interface, generating a proxy if needed.
         */
        public static PlayStateInterface asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns an object only for a local binder attached with this
            // descriptor; for a remote binder it returns null and a proxy is built below.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof PlayStateInterface))) {
                return ((PlayStateInterface) iin);
            }
            return new PlayStateProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers a query for the descriptor; this case reads nothing from data and checks
                // no token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_updateState: {
                    // enforceInterface throws SecurityException when the caller's token differs,
                    // so a mismatched client fails before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String key = data.readString();
                    String state = data.readString();
                    this.updateState(key, state);
                    // The header must come before any result, because the proxy calls
                    // readException before it reads the result string.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_insertSimple: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();

                    String _result = this.insertSimple(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_insertApp: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();

                    String _result = this.insertApp(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_insertVideo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();

                    String _result = this.insertVideo(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_insertLiveVideo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // Read last, matching the proxy's writeInt after the two strings.
                    int _arg2 = data.readInt();

                    String _result = this.insertLiveVideo(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_track: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.track(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pingService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.pingService(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed here go to Binder's default handling, which returns false for
            // unknown codes.
            return super.onTransact(code, data, reply, flags);
        }

    }
}
