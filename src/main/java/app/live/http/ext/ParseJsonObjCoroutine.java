/*
 * Turns a Retrofit response into an HttpResult inside a coroutine step that never suspends. A 200
 * status has its body read through BodyStringLambda with "{}" as fallback, and the resulting
 * JSONObject goes to the given ResponseParser, whose output becomes the result. Any other status
 * gives a null result and a RequestError built from the error body's err_code and err_msg, or from
 * the status code and a network-error string when that body is absent or empty. create builds a
 * fresh step and invoke runs it at once.
 */
package app.live.http.ext;

import d.a.error.RequestError;
import app.resources.strings.StringResources;
import app.util3.AppUtils;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;
import retrofit2.Response;
@DebugMetadata(c = "com.video.live.kotlin.http.ResponseExtKt$parseJsonObj$2", f = "ResponseExt.kt", l = {}, m = "invokeSuspend")
public final class ParseJsonObjCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Response<ResponseBody> response;
    public final ResponseParser responseParser;

    public ParseJsonObjCoroutine(Response response, ResponseParser responseParser, Continuation completion) {
        super(2, completion);
        this.response = response;
        this.responseParser = responseParser;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies the captured response and parser into a new instance bound to the new completion,
        // so each run starts from its own state.
        return (Continuation<Unit>) (Continuation) new ParseJsonObjCoroutine(response, responseParser, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ParseJsonObjCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            AppUtils.throwOnFailure(obj);
            int code = this.response.raw().code();
            HttpResult result;
            if (code == 200) {
                // Fallback used when the body is null or unreadable, so a 200 with no content
                // parses to an empty JSONObject.
                String json = "{}";
                ResponseBody body = this.response.body();
                BodyStringLambda bodyStringLambda = new BodyStringLambda(json);
                if (body != null) {
                    String bodyText = bodyStringLambda.invoke(body);
                    if (bodyText != null) {
                        json = bodyText;
                    }
                }
                // Malformed body text throws JSONException here; this path does not catch it, so
                // it leaves invokeSuspend through sneakyThrow.
                JSONObject jSONObject = new JSONObject(json);
                result = new HttpResult(this.responseParser.parse(jSONObject), null);
            } else {
                Object outcome;
                try {
                    ResponseBody errorBody = this.response.errorBody();
                    String errorText = null;
                    if (errorBody != null) {
                        errorText = errorBody.string();
                    }

                    // Example: a 404 with body {"err_code":3,"err_msg":"x"} gives RequestError(3,
                    // "x"); an absent or empty body gives RequestError(404, network-error text).
                    // Missing keys take the optInt and optString defaults.
                    if (errorText != null && errorText.length() != 0) {
                        JSONObject errorJson = new JSONObject(errorText);
                        int optInt = errorJson.optInt("err_code");
                        String optString = errorJson.optString("err_msg");
                        outcome = new RequestError(optInt, optString);
                    } else {
                        String appString = AppUtils.getAppString(StringResources.res_network_err);
                        outcome = new RequestError(code, appString);
                    }
                } catch (Throwable th) {
                    outcome = AppUtils.createFailure(th);
                }
                // Reading or parsing the error body failed, e.g. non-JSON text: the error becomes
                // null, so the HttpResult carries neither a result nor an error.
                boolean failed = outcome instanceof Result.Failure;
                Throwable failure = failed ? ((Result.Failure) outcome).exception : null;
                if (failure != null) {
                    failure.getMessage();
                }
                RequestError requestError = (RequestError) (failed ? null : outcome);
                result = new HttpResult(null, requestError);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
