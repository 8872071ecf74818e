/*
 * Declares the three calls a remote service answers about the device's advertising identifier and
 * its tracking opt-out.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callers get an implementation from AdIdProxy, which turns each call into one binder transaction.
 */
public interface AdIdInterface extends IInterface {

    boolean setLimitAdTracking(boolean optOut) throws RemoteException;
    boolean isLimitAdTrackingEnabled() throws RemoteException;
    String getId() throws RemoteException;

}
