/*
 * Attaches a success callback: invoking it with an HttpResult stores the captured block as that
 * result's onSuccess and returns Unit.
 */
package app.live.http.ext;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ThenLambda extends Lambda implements Function1 {

    public final Function1 block;

    public ThenLambda(Function1 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object invoke(Object p1) {
        HttpResult httpResult = (HttpResult) p1;
        // A null argument fails here, before setOnSuccess is reached.
        Intrinsics.checkNotNullParameter(httpResult, "$this$then");
        httpResult.setOnSuccess(this.block);
        return Unit.INSTANCE;
    }
}
