/*
 * No-argument action that starts face tracking again, passing RecordStateLambda as the result
 * callback.
 */
package app.beauty;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ResetLambda extends Lambda implements Function0 {
    public static final ResetLambda instance = new ResetLambda();

    public ResetLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        FaceTrackingManager.instance.startFaceTracking(RecordStateLambda.instance);
        return Unit.INSTANCE;
    }
}
