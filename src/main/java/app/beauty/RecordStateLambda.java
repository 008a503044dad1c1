/*
 * Result callback that calls launchBeautyActivity$default with true as the first flag and the
 * reply's FlagHolder.enabled as the second. ResetLambda passes it to startFaceTracking, and a null
 * FlagHolder fails the not-null check.
 */
package app.beauty;

import app.model2.FlagHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class RecordStateLambda extends Lambda implements Function1 {
    public static final RecordStateLambda instance = new RecordStateLambda();

    public RecordStateLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FlagHolder flagHolder = (FlagHolder) obj;
        Intrinsics.checkNotNullParameter(flagHolder, "it");
        FaceTrackingManager.launchBeautyActivity$default(FaceTrackingManager.instance, true, flagHolder.enabled, false, 4);
        return Unit.INSTANCE;
    }
}
