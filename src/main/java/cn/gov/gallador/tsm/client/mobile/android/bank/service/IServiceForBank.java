/*
 * Binder IPC contract for a bank service: a caller wraps a received IBinder with Stub.asInterface
 * and gets either the in-process object or a Proxy that writes arguments into a Parcel and sends
 * them under a numeric transaction code. On the service side, onTransact checks the interface
 * token, reads the arguments in the order they were written, calls the matching method and writes
 * a no-exception marker followed by the result. The code numbers and the per-call field order form
 * the wire format, so the Stub and Proxy sides must change together.
 */
package cn.gov.gallador.tsm.client.mobile.android.bank.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface IServiceForBank extends IInterface {
    public abstract boolean isReady() throws RemoteException;

    public abstract boolean isConnected();

    public abstract boolean hasPermission(java.lang.String permission) throws RemoteException;

    public abstract byte[] encryptData(byte[] data);

    public abstract java.lang.String getVersion();

    public abstract byte[] decryptData(byte[] data) throws RemoteException;

    public abstract java.lang.String getSessionId();

    public abstract java.lang.String getProperty(java.lang.String key);

    public abstract byte[] signData(byte[] data, java.lang.String param) throws RemoteException;

    public abstract java.util.Map queryMap(java.lang.String key, java.lang.String param);

    public abstract static class Stub extends Binder implements IServiceForBank {
        /**
         * Returns null for a null binder; queryLocalInterface hands back the object only when it
         * was registered in this process under the same descriptor, letting such calls skip
         * marshalling, otherwise a new Proxy is created on each call.
         */
        public static IServiceForBank asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface localInterface = binder.queryLocalInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            if ((localInterface == null) || (!(localInterface instanceof IServiceForBank))) {
                return new Proxy(binder);
            } else {
                return ((IServiceForBank) localInterface);
            }
        }

        /**
         * Dispatches by code: 1 encrypt, 2 decrypt, 3 getProperty, 4 isReady, 5 isConnected, 6
         * queryMap, 7 signData, 8 hasPermission, 9 getVersion, 10 getSessionId; any other code
         * goes to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Each numbered case first calls enforceInterface, which throws when the
                    // incoming token differs from this descriptor, so a parcel meant for another
                    // interface is rejected before any data is read.
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    byte[] encrypted = this.encryptData(data.createByteArray());
                    // writeNoException must come before the result, because the Proxy's
                    // readException consumes that marker before it reads the payload.
                    reply.writeNoException();
                    reply.writeByteArray(encrypted);
                    return true;
                case 2:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    byte[] decrypted = this.decryptData(data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(decrypted);
                    return true;
                case 3:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    String property = this.getProperty(data.readString());
                    reply.writeNoException();
                    reply.writeString(property);
                    return true;
                case 4:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    boolean ready = this.isReady();
                    reply.writeNoException();
                    // Booleans travel as an int, 1 or 0; the Proxy treats any non-zero value as
                    // true.
                    reply.writeInt(ready ? 1 : 0);
                    return true;
                case 5:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    boolean connected = this.isConnected();
                    reply.writeNoException();
                    reply.writeInt(connected ? 1 : 0);
                    return true;
                case 6:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    // Java evaluates arguments left to right, so the first string read becomes key
                    // and the second becomes param.
                    Map result = this.queryMap(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeMap(result);
                    return true;
                case 7:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    // The read order, array then string, mirrors the Proxy's write order; swapping
                    // either side would misread the parcel.
                    byte[] signature = this.signData(data.createByteArray(), data.readString());
                    reply.writeNoException();
                    reply.writeByteArray(signature);
                    return true;
                case 8:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    boolean permitted = this.hasPermission(data.readString());
                    reply.writeNoException();
                    reply.writeInt(permitted ? 1 : 0);
                    return true;
                case 9:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    String version = this.getVersion();
                    reply.writeNoException();
                    reply.writeString(version);
                    return true;
                case 10:
                    data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    String sessionId = this.getSessionId();
                    reply.writeNoException();
                    reply.writeString(sessionId);
                    return true;
                // Answers a descriptor query with only the interface name, with no token check and
                // no exception marker.
                case 1598968902:
                    reply.writeString("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IServiceForBank {
            /**
             * The binder to the other process; every forwarded call goes through its transact, and
             * asBinder returns it.
             */
            private android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            /**
             * Sends code 4 with only the token; the reply holds an exception marker and then an
             * int flag. Both parcels come from Parcel.obtain and are recycled in finally, even
             * when transact or readException throws.
             */
            @Override
            public final boolean isReady()
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    // Flags 0 makes this a blocking two-way call, so the reply is filled by the
                    // time transact returns.
                    this.remote.transact(4, data, reply, 0);
                    // readException rethrows any exception the service wrote in place of the
                    // no-exception marker, so the flag is read only after a clean reply.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final android.os.IBinder asBinder() {
                return this.remote;
            }

            /**
             * Follows the same pattern as isReady, but writes the permission string after the
             * token and uses code 8.
             */
            @Override
            public final boolean hasPermission(String permission)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeString(permission);
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the input as a byte array under code 2 and returns the array created from the
             * reply; a null array round-trips as null.
             */
            @Override
            public final byte[] decryptData(byte[] input)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeByteArray(input);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A code 7 call whose reply carries the signature bytes; its parcels are recycled in
             * finally, as in isReady.
             */
            @Override
            public final byte[] signData(byte[] input, String param)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeByteArray(input);
                    data.writeString(param);
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // The proxy forwards only the calls above to the remote service
            @Override
            public final boolean isConnected() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final byte[] encryptData(byte[] input) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final String getVersion() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final String getSessionId() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final String getProperty(String key) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final java.util.Map queryMap(String key, String param) {
                throw new UnsupportedOperationException();
            }
        }
    }
}
