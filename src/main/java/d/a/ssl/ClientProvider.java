/*
 * Base for providers that build one OkHttpClient on the first getClient call, using the subclass's
 * createClient, and that give every instance the shared hostname verifier.
 */
package d.a.ssl;

import javax.net.ssl.HostnameVerifier;

import okhttp3.OkHttpClient;

public abstract class ClientProvider {

    public volatile OkHttpClient client;
    public HostnameVerifier hostnameVerifier;

    public ClientProvider() {
        // Lazily creates the shared hostname verifier
        if (AcceptAllHostnameVerifier.instance == null) {
            synchronized (AcceptAllHostnameVerifier.class) {
                if (AcceptAllHostnameVerifier.instance == null) {
                    AcceptAllHostnameVerifier.instance = new AcceptAllHostnameVerifier();
                }
            }
        }
        hostnameVerifier = AcceptAllHostnameVerifier.instance;
        client = null;
    }

    /**
     * Double-checked locking on the volatile client field. The lock is class-wide, so builds are
     * serialized across all providers, while each instance still keeps its own client.
     */
    public OkHttpClient getClient() {
        if (client == null) {
            synchronized (ClientProvider.class) {
                if (client == null) {
                    client = createClient();
                }
            }
        }
        return client;
    }

    public abstract OkHttpClient createClient();

}
