package app.beauty;

import p.p.b.Lambda;
import p.p.a.Function0;
import p.Unit;

/**
 * Restarts face tracking. On success RecordStateLambda reopens the beauty screen.
 */
public final class ResetLambda extends Lambda implements Function0 {
    public static final ResetLambda instance = new ResetLambda();

    public ResetLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        FaceTrackingManager.instance.startFaceTracking(RecordStateLambda.instance);
        return Unit.a;
    }
}
