package app.live.http.ext;

import app.util3.AppUtils;

@p.n.j.a.e(c = "com.video.live.kotlin.http.ResponseExtKt", f = "ResponseExt.kt", l = {19}, m = "requestJson")
public final class RequestJsonContinuation<R> extends p.n.j.a.c {
    public int label;
    public Object result;

    public RequestJsonContinuation(p.n.d_2<? super RequestJsonContinuation> continuation) {
        super((p.n.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and leaves the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.fetchResult(null, null, this);
    }
}
