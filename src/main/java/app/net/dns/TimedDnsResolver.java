/*
 * Wraps another okhttp Dns and measures how long each lookup through the delegate takes. Failures
 * are reported to ExceptionHandler under dns_error, with the hostname and message, and then
 * rethrown unchanged.
 */
package app.net.dns;

import android.os.Bundle;

import app.util2.DeviceInfo;
import app.util2.ExceptionHandler;
import app.parser.AppUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public class TimedDnsResolver implements Dns {
    public final Dns delegate;

    public TimedDnsResolver(Dns delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            long start = System.currentTimeMillis();
            List<InetAddress> result = delegate.lookup(hostname);
            long rtt = System.currentTimeMillis() - start;
            if (rtt > 100) {
                Bundle bundle = new Bundle();
                bundle.putLong("time_ms", rtt);
                bundle.putString("hostname", hostname);
            }
            return result;
        } catch (Throwable e) {
            // An UnknownHostException while the device has no network is not reported. Any other
            // failure is reported, and so is that exception while the device is connected.
            if (!(e instanceof UnknownHostException)
                    || DeviceInfo.isNetworkConnected(AppUtils.getAppContext())) {
                Bundle bundle = new Bundle();
                bundle.putString("error", e.getMessage());
                bundle.putString("hostname", hostname);
                ExceptionHandler.report(e, "dns_error", bundle);
            }
            throw e;
        }
    }

}
