/*
 * Builds an OkHttpClient that trusts the certificates passed to the constructor as strings. Each
 * string is buffered into an input stream at construction. createClient then parses the streams as
 * X.509, stores them in an empty key store and builds a TLS context and trust manager from that
 * store. The client also gets the shared hostname verifier, 15-second timeouts, AuthInterceptor as
 * an application interceptor and a NetworkStatsInterceptor as a network interceptor.
 */
package d.a.ssl;

import app.parser.AppUtils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import d.a.request.AuthInterceptor;
import d.a.stats.NetworkStatsInterceptor;
import okhttp3.OkHttpClient;

import okio.Buffer;

public class PinnedClientProvider extends ClientProvider {

    public static final X509TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) {
        }

        @Override
        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
            return new java.security.cert.X509Certificate[]{};
        }
    };
    /**
     * The first createClient call consumes and closes these streams; getClient calls createClient
     * at most once per instance.
     */
    public final InputStream[] certificateStreams;
    public TrustManagerFactory trustManagerFactory;

    public PinnedClientProvider(final String... certificates) {
        certificateStreams = new InputStream[certificates.length];

        if (0 < certificates.length) {
            for (int i = 0; i < certificates.length; i++) {
                Buffer buffer = new Buffer();
                // The certificate is stored as UTF-8 text, so CertificateFactory can read it only
                // when it is PEM encoded.
                buffer.writeUtf8(certificates[i]);
                certificateStreams[i] = buffer.inputStream();
            }
        }
    }

    @Override
    public OkHttpClient createClient() {
        SSLContext sslContext = null;

        try {
            final CertificateFactory cf = CertificateFactory.getInstance("X.509");
            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty key store, so only the supplied certificates
            // become trust anchors.
            keyStore.load(null);

            int i = 0;
            for (InputStream certificateStream : certificateStreams) {
                // Each alias is the running index, so three certificates are stored as 0, 1 and 2.
                keyStore.setCertificateEntry(Integer.toString(i++), cf.generateCertificate(certificateStream));
                AppUtils.closeStream(certificateStream);
            }

            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

        } catch (Exception e) {
            // Any parsing or setup failure, such as a malformed certificate string, stops client
            // creation with this exception.
            throw new IllegalStateException("Unable to load pinned certificates", e);
        }

        SSLSocketFactory sslSocketFactory = null;
        if (sslContext != null) {
            sslSocketFactory = sslContext.getSocketFactory();
        }

        X509TrustManager x509TrustManager = trustAllManager;
        if (trustManagerFactory != null) {
            // The first trust manager from the pinned factory is used as the X509 manager that
            // goes with the socket factory.
            x509TrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        builder.hostnameVerifier(hostnameVerifier);
        // Connect, read and write each time out after 15 seconds.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.addInterceptor(AuthInterceptor.INSTANCE);

        NetworkStatsInterceptor stats = new NetworkStatsInterceptor();
        // Network interceptors run after application interceptors, so this one sees the request
        // after AuthInterceptor has rewritten it.
        builder.networkInterceptors().add(stats);

        return builder.build();
    }
}
