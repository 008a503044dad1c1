package app.beauty;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FaceTrackingManager$FaceCallbackProvider extends Lambda<FaceTrackerCallback> implements Function0<FaceTrackerCallback> {
    public static final FaceTrackingManager$FaceCallbackProvider INSTANCE = new FaceTrackingManager$FaceCallbackProvider();

    @Override
    public FaceTrackerCallback invoke() {
        // Builds a new callback on each call. faceCallbackLazy keeps the first one.
        return new FaceTrackerCallback();
    }

    public FaceTrackingManager$FaceCallbackProvider() {
        super(0);
    }
}
