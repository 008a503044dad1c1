package app.live.http.ext;

import d.a.error.RequestError;
import app.resources.strings.StringResources;
import app.util3.AppUtils;

import i.a.z;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

import p.Unit;
import p.n.d_2;
import p.n.j.a.h;
import p.p.a.Function2;

import q.j0;

import s.a0;

/**
 * Only a 200 response goes to responseParser, and any other code, including 201 or 204, becomes a
 * RequestError.
 */
@p.n.j.a.e(c = "com.video.live.kotlin.http.ResponseExtKt$parseJsonObj$2", f = "ResponseExt.kt", l = {}, m = "invokeSuspend")
public final class ParseJsonObjCoroutine extends h implements Function2 {

    public final a0<j0> response;
    public final ResponseParser responseParser;

    public ParseJsonObjCoroutine(a0 response, ResponseParser responseParser, d_2 completion) {
        super(2, completion);
        this.response = response;
        this.responseParser = responseParser;
    }

    @Override
    public final d_2<Unit> create(Object obj, d_2<?> completion) {
        return (d_2<Unit>) (d_2) new ParseJsonObjCoroutine(response, responseParser, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ParseJsonObjCoroutine) create((z) p1, (d_2) p2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            AppUtils.throwOnFailure(obj);
            int code = this.response.a.g_2;
            HttpResult result;
            if (code == 200) {
                // "{}" covers a missing body, a failed read or a null string, so the parser always
                // receives an object.
                String str = "{}";
                j0 body = this.response.b;
                BodyStringLambda bodyStringLambda = new BodyStringLambda(str);
                if (body != null) {
                    String str2 = (String) bodyStringLambda.invoke(body);
                    if (str2 != null) {
                        str = str2;
                    }
                }
                // Malformed JSON throws here and reaches the caller unchanged rather than becoming
                // a RequestError.
                JSONObject jSONObject = new JSONObject(str);
                result = new HttpResult(this.responseParser.parse(jSONObject), null);
            } else {
                Object outcome;
                try {
                    j0 body2 = this.response.c;
                    String str3 = null;
                    if (body2 != null) {
                        str3 = body2.r();
                    }

                    // When there is an error body, it supplies the code and message, and missing
                    // keys give 0 and an empty string.
                    if (str3 != null && str3.length() != 0) {
                        JSONObject jSONObject2 = new JSONObject(str3);
                        int optInt = jSONObject2.optInt("err_code");
                        String optString = jSONObject2.optString("err_msg");
                        outcome = new RequestError(optInt, optString);
                    } else {
                        // Without a body, the HTTP status, for example 500, becomes the error code
                        // with the generic network message.
                        String appString = AppUtils.getAppString(StringResources.res_network_err);
                        outcome = new RequestError(code, appString);
                    }
                } catch (Throwable th) {
                    outcome = AppUtils.createFailure(th);
                }
                boolean failed = outcome instanceof p.g.a;
                Throwable th2 = p.g.a(outcome);
                if (th2 != null) {
                    th2.getMessage();
                }
                // A failed read or an unparsable error body leaves requestError null.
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
