/*
 * Exposes two queries over Binder, connection state and device id. Stub routes each incoming
 * transaction code to the implementing subclass and writes the result into the reply parcel.
 */
package com.lorvalix.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AIDLPushService extends IInterface {

    String getDeviceId();

    boolean isConnected();

    abstract class Stub extends Binder implements AIDLPushService {
        public Stub() {
            // Registers this object under the descriptor string, so a local lookup with the same
            // descriptor returns this instance and the enforceInterface checks below match.
            this.attachInterface(this, "com.lorvalix.push.AIDLPushService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers with the descriptor string without calling enforceInterface first, so
                // any caller can read it.
                case 1598968902:
                    reply.writeString("com.lorvalix.push.AIDLPushService");
                    return true;
                case 1:
                    data.enforceInterface("com.lorvalix.push.AIDLPushService");
                    boolean connected = this.isConnected();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for connected and 0 otherwise, after the
                    // no-exception header.
                    reply.writeInt(connected ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface("com.lorvalix.push.AIDLPushService");
                    String deviceId = this.getDeviceId();
                    reply.writeNoException();
                    reply.writeString(deviceId);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
