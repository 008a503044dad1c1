/*
 * Rewrites each outgoing request before it is sent. Query parameters from a SignParams source are
 * appended to the URL, and an Authorization header is built from its token when the request has
 * none. An optional RequestSigner may then adjust the builder, and the source's param map is added
 * as headers. INSTANCE is the interceptor added to clients; it delegates to the shared
 * SignedInterceptor, which reads INSTANCE.signParams or falls back to defaultSignParams. All
 * rewriting for one request happens while holding the chosen SignParams object's monitor.
 */
package d.a.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.parser.AppUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public class AuthInterceptor implements Interceptor {

    public static final AuthInterceptor INSTANCE = new AuthInterceptor();

    public interface SignParams {
        /**
         * Query parameters appended to the URL of every request.
         *
         * @return {@code Map<String, String>}
         */
        Map<String, String> getHeaders();

        /**
         * Headers added to every request.
         *
         * @return {@code Map<String, String>}
         */
        Map<String, String> getParams();

        /**
         * Auth token sent in the {@code Authorization} header when the request has none.
         *
         * @return {@code String}
         */
        String getToken();
    }

    /**
     * When null, SignedInterceptor uses defaultSignParams, so real values take effect only for
     * requests that start after this is assigned.
     */
    public SignParams signParams;

    public static final SignParams defaultSignParams = new DefaultSignParams();
    public static final Interceptor fallbackInterceptor = new SignedInterceptor();

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // The cast depends on fallbackInterceptor being constructed as a SignedInterceptor.
        SignedInterceptor signedInterceptor = (SignedInterceptor) fallbackInterceptor;
        // The shared interceptor runs without a request signer
        signedInterceptor.listener = null;
        return signedInterceptor.intercept(chain);
    }

    public static class SignedInterceptor implements Interceptor {

        /**
         * Called after the URL and Authorization header are set but before the param headers are
         * added; AuthInterceptor.intercept clears it on each call.
         */
        public RequestSigner listener;

        @Override
        @NonNull
        public Response intercept(final Chain chain) throws IOException {
            // The cast assumes OkHttp passes its own RealInterceptorChain implementation.
            Request request = ((RealInterceptorChain) chain).request();
            SignParams sign_params;

            if (INSTANCE.signParams != null) sign_params = INSTANCE.signParams;
            else sign_params = defaultSignParams;
            // The lock keeps the token, query and header reads for one request consistent with any
            // other code that synchronizes on the same SignParams object.
            synchronized (sign_params) {
                // The getHeaders map is turned into query parameters on the existing URL by
                // AppUtils.appendQueryParams.
                String url = AppUtils.appendQueryParams(request.url().toString(), sign_params.getHeaders());

                String authSign = request.headers().get("Authorization");

                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.url(url);

                String token = sign_params.getToken();
                // An Authorization header already on the request takes priority. With token abc
                // and no header present, the header becomes "HIN abc"; an empty token adds
                // nothing.
                if (TextUtils.isEmpty(authSign) && !TextUtils.isEmpty(token)) {
                    String userSign = "HIN " + token;
                    requestBuilder.addHeader("Authorization", userSign);
                }

                if (listener != null) listener.sign(requestBuilder, request.method(), url);

                Map<String, String> params = sign_params.getParams();
                // The loop iterates over a copy of the returned map. addHeader appends rather than
                // replaces, so a key that is already a request header ends up with two values.
                HashMap<String, String> map = new HashMap<>(params);
                for (String key : map.keySet()) {
                    requestBuilder.addHeader(key, map.get(key));
                }

                request = requestBuilder.build();
            }
            // The request rebuilt under the lock is passed on after the lock is released.
            return ((RealInterceptorChain) chain).proceed(request);
        }
    }

    /**
     * Fallback with empty mutable maps and an empty token, so unless callers fill the maps,
     * nothing is added to the URL or headers.
     */
    public static class DefaultSignParams implements SignParams {

        public final Map<String, String> headers;
        public final Map<String, String> params;

        public DefaultSignParams() {
            headers = new HashMap<>();
            params = new HashMap<>();
        }

        @Override
        public String getToken() {
            return "";
        }

        @Override
        public Map<String, String> getHeaders() {
            return headers;
        }

        @Override
        public Map<String, String> getParams() {
            return params;
        }
    }

    /**
     * Hook that can add or change headers; it receives the HTTP method and the URL after the query
     * parameters were appended.
     */
    public interface RequestSigner {
        void sign(Request.Builder requestBuilder, String method, String urlPath);
    }
}
