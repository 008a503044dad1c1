/*
 * Holds a failed request's status code and reason text, which default to 0 and an empty string.
 */
package d.a.error;

import okhttp3.Request;

public class RequestError {

    public int statusCode = 0;

    public String reason = "";

    public RequestError() {}

    public RequestError(int code, String reason) {
        this.statusCode = code;
        this.reason = reason;
    }

    public RequestError(int statusCode, String message, Throwable ex, Request req) {
        this.statusCode = statusCode;
        this.reason = message;
    }

    @Override
    public String toString() {
        // Example output: RequestError{stCode=404, reason='Not Found', raw=''}.
        return "RequestError{" +
                "stCode=" + statusCode +
                ", reason='" + reason + '\'' +
                ", raw='" + "" + '\'' +
                '}';
    }
}
