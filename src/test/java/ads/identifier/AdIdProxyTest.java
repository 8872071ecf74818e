/*
 * Robolectric tests that run AdIdProxy against an in-process Binder standing in for the
 * advertising-id service. They check that each call sends the right code, interface token and
 * arguments, and that the reply is read back correctly. The Service stub answers code 1 with a
 * fixed id and code 6 with the limit flag, echoes the int it receives for code 2, and writes a
 * SecurityException into the reply for any other code.
 */
package ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdIdProxyTest {

    /** The service side: answers each call code as the advertising-id service does. */
    static class Service extends Binder {
        /**
         * The flag returned for code 6; tests flip it between calls to see the proxy read it
         * again.
         */
        boolean limited = true;
        /**
         * A value of -1 means code 2 has not been called yet.
         */
        int lastFlag = -1;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // This throws unless the proxy wrote this descriptor first, so every test also checks
            // the interface token.
            data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            if (code == 1) {
                reply.writeNoException();
                reply.writeString("ad-id-42");
            } else if (code == 6) {
                reply.writeNoException();
                reply.writeInt(limited ? 1 : 0);
            } else if (code == 2) {
                // Recording the int lets the test see what the proxy sent, and echoing it gives
                // the proxy its return value.
                lastFlag = data.readInt();
                reply.writeNoException();
                reply.writeInt(lastFlag);
            } else {
                reply.writeException(new SecurityException("refused"));
            }
            // Returning true for every code, including refused ones, makes the proxy read the
            // reply and find the written exception.
            return true;
        }
    }

    @Test
    public void readsTheIdAndTheFlagAndSendsTheOptOut() throws Exception {
        Service service = new Service();
        AdIdProxy proxy = new AdIdProxy(service);
        assertEquals("ad-id-42", proxy.getId());
        assertTrue(proxy.isLimitAdTrackingEnabled());
        service.limited = false;
        assertFalse(proxy.isLimitAdTrackingEnabled());

        // Sending false writes 0, which the stub echoes back, so the call returns false; true
        // gives 1 both ways.
        assertFalse(proxy.setLimitAdTracking(false));
        assertEquals(0, service.lastFlag);
        assertTrue(proxy.setLimitAdTracking(true));
        assertEquals(1, service.lastFlag);
    }

    @Test
    public void anExceptionWrittenByTheServiceIsRethrown() {
        Binder refusing = new Service() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Rewriting every code to 99 reaches the exception branch, whatever the proxy
                // asked for.
                return super.onTransact(99, data, reply, flags);
            }
        };
        // The proxy is expected to read the exception from the reply, as Parcel.readException
        // does, and rethrow it with its message.
        SecurityException e = assertThrows(SecurityException.class, () -> new AdIdProxy(refusing).getId());
        assertEquals("refused", e.getMessage());
    }
}
