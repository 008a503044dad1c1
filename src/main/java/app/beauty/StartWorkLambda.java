package app.beauty;

import app.model2.FlagHolder;

import p.p.b.Intrinsics;
import p.p.b.Lambda;
import p.p.a.Function1;
import p.Unit;

/**
 * Result handler that opens the beauty screen with the record_video flag as the first argument.
 */
public final class StartWorkLambda extends Lambda implements Function1 {
    public static final StartWorkLambda instance = new StartWorkLambda();

    public StartWorkLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FlagHolder flagHolder = (FlagHolder) obj;
        Intrinsics.e(flagHolder, "it");
        // Mask 6 sets bits 1 and 2, so the second and third arguments take their defaults.
        FaceTrackingManager.launchBeautyActivity$default(FaceTrackingManager.instance, flagHolder.enabled, false, false, 6);
        return Unit.a;
    }
}
