/*
 * Network interceptor that gathers facts about each request into a Bundle. Before the call it
 * records the protocol, method, URL scheme, path, host and body length; after the call it records
 * the duration, status code, message and Date header. Most text values are URL-encoded. If the
 * call fails, it records the exception text and rethrows the exception; otherwise it returns the
 * response unchanged.
 */
package d.a.stats;

import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

@Deprecated
public class NetworkStatsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Bundle errorType = new Bundle();

        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        boolean hasRequestBody = request.body() != null;
        Connection connection = realChain.connection();
        // When the chain has no connection, the protocol is recorded as HTTP/1.1.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        errorType.putString("protocol", URLEncoder.encode(protocol.toString()));
        errorType.putString("method", request.method());
        final String originalHttpUrl = request.url().toString();
        String urlPath = Uri.parse(originalHttpUrl).getPath();
        String host = Uri.parse(originalHttpUrl).getHost();

        errorType.putString("request_url_scheme", URLEncoder.encode(Uri.parse(originalHttpUrl).getScheme()));
        errorType.putString("request_url_path", URLEncoder.encode(urlPath));
        errorType.putString("request_url_host", URLEncoder.encode(host));

        if (hasRequestBody) {
            // contentLength returns -1 when the body's length is unknown.
            errorType.putLong("request_content_length", request.body().contentLength());
        }

        // The timing covers only the rest of the chain and is truncated to milliseconds; for
        // example, 120999999 ns becomes 120 ms.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = realChain.proceed(request);
        } catch (Exception e) {
            errorType.putString("request_failed_exception", URLEncoder.encode(e.toString()));
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        errorType.putLong("response_took_ms", ms);
        errorType.putInt("response_code", response.code());
        errorType.putString("response_message", URLEncoder.encode(response.message()));
        Headers headers = response.headers();
        // Headers are matched by name without regard to case; if there are several Date headers,
        // the last one overwrites the earlier values.
        for (int i = 0, count = headers.size(); i < count; i++) {
            String dateStr = "Date";
            if (dateStr.equalsIgnoreCase(headers.name(i))) {
                errorType.putString("response_header_date", URLEncoder.encode(headers.value(i)));
            }
        }

        return response;
    }
}
