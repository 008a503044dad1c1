package app.beauty;

import p.p.a.Function0;
import p.p.b.Lambda;

public final class FaceTrackingManager$FaceCallbackProvider extends Lambda implements Function0<FaceTrackerCallback> {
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
