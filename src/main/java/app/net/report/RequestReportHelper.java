package app.net.report;

import android.os.Bundle;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Builds the parameters of a failed-request report (ExceptionHandler.reportException): the
 * request's method, host and url and the error's class and message.
 */
public final class RequestReportHelper {

    private RequestReportHelper() {
    }

    public static Bundle buildParams(Request request, Throwable error) {
        Bundle params = new Bundle();
        if (request != null) {
            String method = request.method();
            params.putString("method", method == null ? "" : method);
            HttpUrl url = request.url();
            params.putString("host", url == null ? "" : url.host());
            params.putString("url", url == null ? "" : url.toString());
        }
        if (error != null) {
            params.putString("error", error.getClass().getName());
            String message = error.getMessage();
            params.putString("message", message == null ? "" : message);
        }
        return params;
    }
}
