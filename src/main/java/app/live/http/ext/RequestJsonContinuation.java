/*
 * Resume state for a suspended call into AppUtils.fetchResult: when resumed, it stores the value
 * and re-enters that function with itself as the continuation.
 */
package app.live.http.ext;

import app.util3.AppUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(c = "com.video.live.kotlin.http.ResponseExtKt", f = "ResponseExt.kt", l = {19}, m = "requestJson")
public final class RequestJsonContinuation<R> extends ContinuationImpl {
    public int label;
    public Object result;

    public RequestJsonContinuation(Continuation<? super RequestJsonContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit so label turns negative while its low bits keep the resume point, e.g.
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.fetchResult(null, null, this);
    }
}
