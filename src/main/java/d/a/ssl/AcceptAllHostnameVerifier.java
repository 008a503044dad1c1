/*
 * Hostname verifier that hands each check to OkHttp's default OkHostnameVerifier; ClientProvider
 * creates one shared instance lazily.
 */
package d.a.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public class AcceptAllHostnameVerifier implements HostnameVerifier {

    public static volatile AcceptAllHostnameVerifier instance;

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return OkHostnameVerifier.INSTANCE.verify(s, sslSession);
    }

}
