/*
 * Supplies the Retrofit instance behind typed API services, using the base URL that
 * PurchaseManager reports when the client is constructed. initRetrofit builds that instance once.
 * It uses an HTTP client that pins the public keys listed in a bundled asset when that list is
 * non-empty.
 */
package app.payment.api;

import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.ssl.ClientProvider;
import d.a.ssl.PinnedClientProvider;

import app.purchase.PurchaseManager;
import java.util.Objects;

import org.json.JSONArray;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
public abstract class BaseApiClient<T> extends ApiProvider<T> {
    public BaseApiClient() {
        super(PurchaseManager.INSTANCE.getApiBaseUrl());
    }

    @Override
    public void initRetrofit() {
        // Builds only when no instance exists yet; later calls reuse the existing one.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);

            // Pin the public keys bundled in c_pub_k.json when there are any,
            // otherwise use an HTTP client with the platform's default certificate checks
            JSONArray certs = AppUtils.readAssetJsonArray("c_pub_k.json");
            ClientProvider clientProvider = null;
            OkHttpClient client;
            // A null result and an empty array both lead to the default client.
            if (certs != null && certs.length() > 0) {
                String[] certsArray = new String[certs.length()];
                for (int i = 0; i < certs.length(); i++) {
                    // optString gives the text form of a non-string entry instead of throwing.
                    String pubKey = certs.optString(i);
                    certsArray[i] = pubKey;
                }
                clientProvider = new PinnedClientProvider(certsArray);
                client = clientProvider.getClient();
            } else {
                client = new OkHttpClient();
            }

            String message = "### https client factory : " + (clientProvider != null ? clientProvider : client);

            // Use the HTTP client as the builder's call factory
            Objects.requireNonNull(client, "client == null");
            builder.client(client);
            retrofit = builder.build();
        }
    }
}
