/*
 * Builds an OkHttpClient that relies on the platform's default trust store. The static
 * trustManagers come from a TrustManagerFactory initialized with a null key store. Apart from
 * trust, the client is set up the same way as in PinnedClientProvider: shared hostname verifier,
 * 15-second timeouts, AuthInterceptor and a NetworkStatsInterceptor.
 */
package d.a.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import d.a.request.AuthInterceptor;
import d.a.stats.NetworkStatsInterceptor;
import okhttp3.OkHttpClient;

public class TrustAllClientProvider extends ClientProvider {

    public static final TrustManager[] trustManagers = defaultTrustManagers();

    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // This runs during class initialization, so a failure here appears when the class is
            // first used.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public OkHttpClient createClient() {
        // The first default trust manager is taken as the X509 manager that goes with the socket
        // factory.
        final X509TrustManager xTrustManager = (X509TrustManager) trustManagers[0];

        SSLContext sslContext;
        SSLSocketFactory sslFactory = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            sslFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(sslFactory, xTrustManager);
        builder.hostnameVerifier(hostnameVerifier);
        // Connect, read and write each time out after 15 seconds.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.addInterceptor(AuthInterceptor.INSTANCE);

        NetworkStatsInterceptor stats = new NetworkStatsInterceptor();
        builder.networkInterceptors().add(stats);

        return builder.build();
    }
}
