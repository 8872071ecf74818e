/*
 * Client-side binder proxy that implements AdIdInterface by sending raw parcels to a remote
 * IBinder. Each public call builds its request with newRequestParcel, which writes the interface
 * token first. It then passes that request to transactAndReadReply with a fixed transaction code:
 * 1 for getId, 2 for setLimitAdTracking and 6 for isLimitAdTrackingEnabled. Finally it reads one
 * value from the reply and recycles it. The remote binder and the descriptor are fixed at
 * construction and shared by all calls.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdProxy implements AdIdInterface, IInterface {

    /**
     * The binder every transaction goes to, and also what asBinder returns.
     */
    public final IBinder remote;
    /**
     * Written as the interface token at the head of each request, so the remote side can check
     * that the caller targets the interface it serves.
     */
    public final String interfaceDescriptor;

    public AdIdProxy(IBinder remote) {
        this.remote = remote;
        interfaceDescriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    /**
     * The request parcel is always recycled here. The reply is returned to the caller, who must
     * recycle it, except when the call throws, where it is recycled before the exception is
     * rethrown.
     */
    public final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        // The reply comes from the parcel pool, so every path must hand it back through recycle.
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the caller reads
            // a result.
            reply.readException();
        } catch (RuntimeException | RemoteException rte) { reply.recycle(); throw rte; } finally { data.recycle(); } return reply;
    }

    @Override public IBinder asBinder() {
        return remote;
    }

    public final Parcel newRequestParcel() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(interfaceDescriptor);
        return data;
    }

    @Override public final boolean setLimitAdTracking(boolean optOut) throws RemoteException {
        final Parcel data = newRequestParcel();
        int marker = ParcelHelper.marker;
        // Booleans go over the wire as an int, 1 for true and 0 for false.
        data.writeInt(optOut ? 1 : 0);
        final Parcel reply = transactAndReadReply(2, data);
        // Any nonzero reply int reads as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        final Parcel reply = transactAndReadReply(6, newRequestParcel());
        int marker = ParcelHelper.marker;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override public final String getId() throws RemoteException {
        final Parcel reply = transactAndReadReply(1, newRequestParcel());
        // The reply string can be null if the remote side wrote null.
        String id = reply.readString();
        reply.recycle();
        return id;
    }

}
