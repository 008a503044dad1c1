/*
 * Turns a start reply into a launch: the FlagHolder's enabled value, which ApiResultCallback fills
 * from record_video, becomes the first argument of launchBeautyActivity$default. The restart
 * button and the mini view click both use it.
 */
package app.beauty;

import app.model2.FlagHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class StartWorkLambda extends Lambda implements Function1 {
    public static final StartWorkLambda instance = new StartWorkLambda();

    public StartWorkLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FlagHolder flagHolder = (FlagHolder) obj;
        Intrinsics.checkNotNullParameter(flagHolder, "it");
        FaceTrackingManager.launchBeautyActivity$default(FaceTrackingManager.instance, flagHolder.enabled, false, false, 6);
        return Unit.INSTANCE;
    }
}
