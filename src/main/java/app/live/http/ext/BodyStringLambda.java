/*
 * Reads a response body as text for a single call, turning any Throwable raised while reading into
 * the fallback string given at construction, so callers get a String rather than an exception.
 */
package app.live.http.ext;

import app.util3.AppUtils;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;
public final class BodyStringLambda extends Lambda<String> implements Function1<ResponseBody, String> {

    public final String defaultValue;

    public BodyStringLambda(String defaultValue) {
        super(1);
        this.defaultValue = defaultValue;
    }

    @Override
    public String invoke(ResponseBody body) {
        Object outcome;
        Intrinsics.checkNotNullParameter(body, "body");
        try {
            outcome = body.string();
        } catch (Throwable th) {
            outcome = AppUtils.createFailure(th);
        }
        String defaultValue = this.defaultValue;
        // Any read failure, such as an IOException mid-stream, is replaced by defaultValue; a null
        // fallback makes invoke return null.
        if (outcome instanceof Result.Failure) {
            outcome = defaultValue;
        }
        return (String) outcome;
    }
}
